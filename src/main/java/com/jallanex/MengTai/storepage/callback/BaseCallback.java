/*
 * Reports a request outcome as a generic BaseResponseObject or an error.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface BaseCallback {

    void onSuccess(BaseResponseObject response);

    void onError();

}
