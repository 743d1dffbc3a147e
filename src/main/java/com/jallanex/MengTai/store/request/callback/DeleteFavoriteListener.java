/*
 * Gets the base reply after a favorite is removed, or a bare error.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface DeleteFavoriteListener {
    void onSuccess(BaseResponseObject response);

    void onError();

}
