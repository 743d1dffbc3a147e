/*
 * Hands the base response object to the caller on both success and failure.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface BaseResponseCallback {
    void onSuccess(BaseResponseObject response);
    void onFailure(BaseResponseObject response);
}
