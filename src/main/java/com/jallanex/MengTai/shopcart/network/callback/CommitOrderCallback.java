/*
 * On success it receives a CommitOrderModelResponse, and failure carries no detail; it has the
 * same shape as CommitOrderResultCallback.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.CommitOrderModelResponse;

public interface CommitOrderCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     *
     * @param respone 结果
     */
    void onSuccess(CommitOrderModelResponse respone);
}
