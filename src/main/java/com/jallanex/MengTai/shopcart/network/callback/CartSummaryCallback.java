/*
 * Outcome listener: onFailure without detail, or onSuccess with the server's BaseResponseObject.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface CartSummaryCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(BaseResponseObject response);
}
