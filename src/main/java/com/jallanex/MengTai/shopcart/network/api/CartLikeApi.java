package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.BaseResponseCallback;
import com.jallanex.MengTai.shopcart.network.callback.CartLikeCallback;

/**
 * 页面加载，商品推荐、提交店铺当前促销
 */
public interface CartLikeApi {
    /**
     * 加载推荐商品
     *
     * @param callback 回调
     */
    void loadCartLike(final CartLikeCallback callback);
    /**
     * 提交店铺当前促销
     *
     * @param nowPromotionUuid 当前促销Id
     * @param storeUuid        店铺Id
     * @param callback         回调
     */
    void changeStorePromotion(final String nowPromotionUuid, final String storeUuid,
                            final BaseResponseCallback callback);
}
