package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * 店铺首页View契约接口
 * 定义店铺首页的视图层操作
 */
public interface ShopHomeView extends BaseView {

    /**
     * 获取店铺首页URL
     */
    String getShopHomeUrl();

    /**
     * 获取店铺首页标题
     */
    String getShopHomeTitle();

    /**
     * 刷新首页
     */
    void refreshShopHome();

    /**
     * 加载更多
     */
    void loadMoreShopHome();
}
