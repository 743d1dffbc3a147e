package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.MoreRecommondResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;

/**
 * 更多推荐View契约接口
 * 定义更多推荐的视图层操作
 */
public interface MoreRecommendView {

    /**
     * 显示更多推荐数据
     */
    void showMoreRecommend(MoreRecommondResponse response);

    /**
     * 显示店铺全部商品
     */
    void showStoreAllProducts(StoreAllProductResponse response);

    /**
     * 显示更多推荐错误
     */
    void showMoreRecommendError(String title);
}
