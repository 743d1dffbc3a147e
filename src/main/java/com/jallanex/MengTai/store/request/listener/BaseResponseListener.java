/*
 * Receives a base reply on success, or an error message text on failure.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface BaseResponseListener {
    void onSuccess(BaseResponseObject response);
    void onFailure(String errorMsg);
}
