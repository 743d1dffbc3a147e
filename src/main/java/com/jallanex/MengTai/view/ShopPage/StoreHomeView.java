package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;

/**
 * 商家首页View契约接口
 * 定义商家首页的视图层操作
 */
public interface StoreHomeView extends BaseView {

    /**
     * 显示添加商铺收藏结果
     */
    void showStoreFavoriteResult(AddStoreFavoriteResponse response);

    /**
     * 显示商家首页信息
     */
    void showStoreHomeInfo(StoreHomeIfoResponse response);

    /**
     * 显示分销商ID
     */
    void showDistributorUuid(String distributorUuid);

    /**
     * 取消收藏成功
     */
    void showFavoriteRemoved();
}
