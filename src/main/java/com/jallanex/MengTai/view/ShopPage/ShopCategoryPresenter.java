package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;

/**
 * 店铺分类Presenter契约接口
 */
public interface ShopCategoryPresenter {

    /**
     * 店铺分类加载成功
     */
    void onShopCategoryLoaded(GetShopCategoryResponse model);

    /**
     * 店铺分类加载错误
     */
    void onShopCategoryError(String title);
}
