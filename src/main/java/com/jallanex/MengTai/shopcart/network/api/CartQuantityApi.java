package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.ShopCarCallback;

/**
 * 数量改变
 */
public interface CartQuantityApi {
    /**
     * 数量改变
     *
     * @param productUuid 商品uuid
     * @param attrId      属性id
     * @param productBuyNum  数量
     * @param callback    回调
     */
    void changeCartNums(final String productUuid, final String attrId, final int productBuyNum,
                        final ShopCarCallback callback);

}
