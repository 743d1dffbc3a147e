package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;

/**
 * 店铺搜索View契约接口
 * 定义店铺搜索的视图层操作
 */
public interface StoreSearchView extends BaseView {

    /**
     * 显示店铺搜索结果
     */
    void showStoreSearch(StoreSearchResponse response);

    /**
     * 已加入购物车
     */
    void showCartAdded();
}
