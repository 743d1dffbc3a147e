/*
 * Outcome listener with three ends: failure, an empty result, or success with the cart list as
 * untyped objects alongside a ShopCarLikeProductModel array.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;

import java.util.ArrayList;

public interface CartLikeCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     *
     * @param cartList 数据
     */
    void onSuccess(ArrayList<Object> cartList, ShopCarLikeProductModel[] likeProducts);
    /**
     * 无数据
     */
    void onEmpty();
}
