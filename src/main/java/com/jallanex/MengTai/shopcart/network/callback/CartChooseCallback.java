/*
 * Receives the check-state change outcome; CartMutationImpl.changeCartChoose calls onSuccess only
 * for a SUCCESS_CODE reply.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;

public interface CartChooseCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(ChangeCartChooseResponse response);
}
