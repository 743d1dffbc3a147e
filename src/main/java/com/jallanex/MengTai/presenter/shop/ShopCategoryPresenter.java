/*
 * Loads a store's category list through StoreCategoryFetcher and hands the result or the error
 * message to the StoreCategoryView passed to the constructor. No loading indicator is shown and
 * the view is called without null checks, so it has to stay usable until the listener fires.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;
import com.jallanex.MengTai.View.ShopPage.StoreCategoryView;
import com.jallanex.MengTai.shop.data.StoreCategoryFetcher;
import com.jallanex.MengTai.store.request.listener.ShopCategoryListener;

public class ShopCategoryPresenter {

    private StoreCategoryView view;
    private StoreCategoryFetcher repository;

    public ShopCategoryPresenter(StoreCategoryView view) {
        this.view = view;
        repository = new StoreCategoryFetcher();
    }

    /**
     * 获取店铺分类
     * @param storeUuid
     */
    public void loadCategories(String storeUuid) {
        repository.loadStoreCategories(storeUuid, new ShopCategoryListener() {
            @Override
            public void onSuccess(GetShopCategoryResponse response) {
                // The response is forwarded unchanged; judging its contents is left to the view.
                view.onShopCategoryLoaded(response);
            }

            @Override
            public void onFailure(String message) {
                view.onShopCategoryError(message);
            }
        });
    }
}
