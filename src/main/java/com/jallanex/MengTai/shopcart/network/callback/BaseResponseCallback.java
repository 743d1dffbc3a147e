/*
 * Outcome listener: onFailure carries no detail, while onSuccess gets the server's
 * BaseResponseObject.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface BaseResponseCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(BaseResponseObject response);
}
