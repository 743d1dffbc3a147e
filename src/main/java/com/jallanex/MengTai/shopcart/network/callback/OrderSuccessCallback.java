/*
 * Outcome listener: onFailure carries no detail, while onSuccess receives the parsed
 * OrderSuccessResponse.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.OrderSuccessResponse;

public interface OrderSuccessCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(OrderSuccessResponse response);
}
