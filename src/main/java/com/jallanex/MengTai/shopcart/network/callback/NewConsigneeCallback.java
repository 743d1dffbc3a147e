/*
 * Outcome listener: onFailure carries no detail, while onSuccess receives the parsed
 * NewConsigneeResponse.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;

public interface NewConsigneeCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(NewConsigneeResponse response);
}
