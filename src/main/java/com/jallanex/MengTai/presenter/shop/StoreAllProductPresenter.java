/*
 * Fetches one page of a store's products through StoreProductFetcher and passes the response or
 * the failure message to the StoreAllProductView given at construction. The view is called
 * directly from the listener, with no loading indicator and no null check.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;
import com.jallanex.MengTai.View.ShopPage.StoreAllProductView;
import com.jallanex.MengTai.shop.data.StoreProductFetcher;
import com.jallanex.MengTai.store.request.listener.StoreAllProductListener;

public class StoreAllProductPresenter {

    private StoreAllProductView view;
    private StoreProductFetcher repository;

    public StoreAllProductPresenter(StoreAllProductView view) {
        this.view = view;
        repository = new StoreProductFetcher();
    }

    /**
     * 获取店铺下的全部商品
     * @param storeUuid
     * @param nowPage
     * @param pageShow
     */
    public void loadStoreProducts(String storeUuid, int nowPage, String pageShow) {
        // nowPage is an int here while pageShow stays a String; both go to the fetcher unchanged,
        // along with storeUuid.
        repository.loadStoreProducts(storeUuid, nowPage, pageShow, new StoreAllProductListener() {
            @Override
            public void onSuccess(StoreAllProductResponse response) {
                view.showAllStoreProducts(response);
            }

            @Override
            public void onFailure(String message) {
                view.showAllStoreProductsError(message);
            }
        });
    }
}
