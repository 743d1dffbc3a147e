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
     * 店铺推荐加载失败
     */
    void onRecommendError();

    /**
     * 获取组件编号
     */
    String getCompNo();

    /**
     * 获取站点ID
     */
    String getStationUuid();
}
