package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.StoreRecommendModel;

/**
 * 店铺推荐View契约接口
 * 定义店铺推荐的视图层操作
 */
public interface StoreRecommendView {

    /**
     * 显示店铺推荐数据
     */
    void showStoreRecommend(StoreRecommendModel[] models);

    /**
     * 获取店铺推荐分类ID
     */
    void getCategoryId();

    /**
     * 获取店铺推荐ID
     */
    String getStoreRecommendId();

    /**
     * 获取店铺推荐名称
     */
    String getStoreRecommendName();
}
