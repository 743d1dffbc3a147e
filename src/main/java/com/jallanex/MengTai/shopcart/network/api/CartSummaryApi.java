package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CartSummaryCallback;

/**
 * 合计
 */
public interface CartSummaryApi {
    /**
     * 加载购物车合计
     *
     * @param storeUuid 购物车门店id
     * @param callback  回调
     */
    void loadCartSummary(final String storeUuid, final CartSummaryCallback callback);
}
