package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;

/**
 * 更多产品View契约接口
 * 定义更多产品的视图层操作
 */
public interface MoreProductView extends BaseView {

    /**
     * 显示更多产品列表
     */
    void showMoreProducts(MoreProductResponse response);

    /**
     * 刷新更多产品
     */
    void refreshMoreProducts();

    /**
     * 获取更多产品分类ID
     */
    String getMoreProductsCategory();

    /**
     * 获取更多产品关键词
     */
    String getMoreProductsKeyword();
}
