/*
 * Outcome listener: onFailure carries no detail, while onSuccess receives the parsed
 * ConsigneeResponse.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeResponse;

public interface ConsigneeCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(ConsigneeResponse response);
}
