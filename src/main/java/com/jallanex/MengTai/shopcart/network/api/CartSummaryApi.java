package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CartSummaryCallback;

/**
 * 删除地址
 */
public interface CartSummaryApi {
    /**
     * 删除地址
     *
     * @param customerAddress 地址Id
     * @param callback        回调
     */
    void deleteConsignee(final String customerAddress, final CartSummaryCallback callback);
}
