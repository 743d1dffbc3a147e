package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;

/**
 * 店铺全部商品View契约接口
 * 定义店铺全部商品的视图层操作
 */
public interface StoreAllProductView {

    /**
     * 显示店铺全部商品
     */
    void showAllStoreProducts(StoreAllProductResponse response);

    /**
     * 显示店铺全部商品错误
     */
    void showAllStoreProductsError(String title);
}
