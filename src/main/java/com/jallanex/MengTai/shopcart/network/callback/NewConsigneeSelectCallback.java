/*
 * It has the same two methods and response type as NewConsigneeCallback, but is a separate
 * interface type.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;

public interface NewConsigneeSelectCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(NewConsigneeResponse response);
}
