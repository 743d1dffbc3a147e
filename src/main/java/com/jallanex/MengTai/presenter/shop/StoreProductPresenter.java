/*
 * Searches a store's products and loads a store's new arrivals through one MoreRecommendFetcher,
 * and reports to the MoreRecommendView given at construction. Search results go to
 * showStoreAllProducts and new arrivals go to showMoreRecommend. Both failures go to
 * showMoreRecommendError, so that method alone does not tell the view which request failed.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.MoreRecommondResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;
import com.jallanex.MengTai.View.ShopPage.MoreRecommendView;
import com.jallanex.MengTai.shop.data.MoreRecommendFetcher;
import com.jallanex.MengTai.store.request.callback.MoreRecommendListener;
import com.jallanex.MengTai.store.request.listener.StoreAllProductListener;

public class StoreProductPresenter {

    private MoreRecommendView view;
    private MoreRecommendFetcher repository;

    public StoreProductPresenter(MoreRecommendView view) {
        this.view = view;
        repository = new MoreRecommendFetcher();
    }

    /**
     * 搜索店铺商品
     * @param storeUuid
     * @param searchKey
     * @param nowPage
     * @param pageShow
     */
    public void loadStoreProductList(String storeUuid, String searchKey, String nowPage, String pageShow) {

        // The search key and the paging values go to the fetcher as given; results use
        // StoreAllProductResponse, the same type as the full store product list.
        repository.searchStoreProducts(storeUuid, searchKey, nowPage, pageShow, new StoreAllProductListener() {
            @Override
            public void onSuccess(StoreAllProductResponse response) {
                view.showStoreAllProducts(response);
            }

            @Override
            public void onFailure(String message) {
                view.showMoreRecommendError(message);
            }
        });
    }

    /**
     * 店铺新品上市
     * @param storeUuid
     * @param categoryUuid
     */
    public void loadMoreRecommend(String storeUuid, String categoryUuid) {
        // New arrivals are narrowed by categoryUuid and take no paging arguments.
        repository.loadNewArrivals(storeUuid, categoryUuid, new MoreRecommendListener() {
            @Override
            public void onSuccess(MoreRecommondResponse response) {
                view.showMoreRecommend(response);
            }

            @Override
            public void onFailure(String message) {
                view.showMoreRecommendError(message);
            }
        });
    }

}
