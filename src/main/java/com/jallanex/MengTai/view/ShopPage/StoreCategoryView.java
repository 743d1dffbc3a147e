/*
 * Callbacks through which a presenter hands a shop's category list, or the message of a failed
 * load, to the tab.
 */
package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;

/**
 * Category tab of a shop's home page.
 */
public interface StoreCategoryView extends BaseView {

    void onShopCategoryLoaded(GetShopCategoryResponse response);

    void onShopCategoryError(String msg);
}
