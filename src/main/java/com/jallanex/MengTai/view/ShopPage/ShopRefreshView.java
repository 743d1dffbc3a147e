package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * 店铺刷新View契约接口
 * 定义店铺刷新的视图层操作
 */
public interface ShopRefreshView extends BaseView {

    /**
     * 已加入购物车
     */
    void showCartAdded();
}
