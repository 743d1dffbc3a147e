package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;

/**
 * Puts goods into the cart.
 */
public interface CartCheckApi {
    /**
     * @param productUuid      商品uuid
     * @param attrIds          属性id
     * @param suitProductUuids 套装商品uuid
     * @param buyNum           数量
     * @param callback         回调
     */
    void addToCart(final String productUuid, final String attrIds, final String suitProductUuids,
                   final String buyNum, final CartCheckCallback callback);
}
