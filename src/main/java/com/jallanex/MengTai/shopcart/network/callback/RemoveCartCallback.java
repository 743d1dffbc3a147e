/*
 * CartMutationImpl.removeCart calls onSuccess only when the parsed RemoveCarResponse has
 * SUCCESS_CODE, and onFailure otherwise.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;

public interface RemoveCartCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(RemoveCarResponse response);
}
