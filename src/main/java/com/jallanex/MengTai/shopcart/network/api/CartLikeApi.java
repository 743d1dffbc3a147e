package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.BaseResponseCallback;
import com.jallanex.MengTai.shopcart.network.callback.CartLikeCallback;

/**
 * 页面加载，商品推荐、去结算
 */
public interface CartLikeApi {
    /**
     * 加载推荐商品
     *
     * @param callback 回调
     */
    void loadCartLike(final CartLikeCallback callback);
    /**
     * 去结算
     *
     * @param productUuid 商品uuid
     * @param storeUuid   门店id
     * @param callback    回调
     */
    void settleCart(final String productUuid, final String storeUuid,
                            final BaseResponseCallback callback);
}
