/*
 * Contract for adding a product to the cart, reporting the outcome through an
 * OrderEvaluateCallback.
 */
package com.jallanex.MengTai.cart.addcart;

import com.jallanex.MengTai.callback.OrderEvaluateCallback;

/**
 * 加入购物车接口
 */

public interface AddCartListener {
    void addToCart(String productUuid, String attrIds, String suitProductUuids, String buyNum, OrderEvaluateCallback cb);
}
