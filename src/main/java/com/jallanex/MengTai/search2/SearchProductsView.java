package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;

/**
 * 搜索商品View契约接口
 * 定义搜索商品的视图层操作
 */
public interface SearchProductsView extends BaseView {

    /**
     * 显示商品列表
     */
    void showProducts(ProductsResponse response);

    /**
     * 已加入购物车
     */
    void showCartAdded();
}
