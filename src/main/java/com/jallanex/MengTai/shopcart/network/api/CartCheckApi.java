package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;

/**
 * Checks cart goods in a chosen state within a store.
 */
public interface CartCheckApi {
    /**
     * @param productUuid 商品uuid
     * @param chooseState 选中状态
     * @param storeUuid   门店id
     * @param type        类型
     * @param callback    回调
     */
    void checkCartGoods(final String productUuid, final String chooseState, final String storeUuid,
                        final String type, final CartCheckCallback callback);
}
