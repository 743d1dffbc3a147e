/*
 * Two-way outcome listener: an argument-less onFailure, or onSuccess with a BaseResponseObject.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface CartCheckCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(BaseResponseObject response);
}
