/*
 * Backs a store listing screen with two requests through StorePageModel, implemented by
 * StoreSearchServiceImpl created in the constructor. One is a category fetch for the view's
 * first-level category near its coordinates, and the other is a filtered store search. Each
 * request reads its inputs from the view getters at call time, shows loading first, and on reply
 * hides loading and hands the response to the view if the view is still non-null. Errors carry no
 * message, so the only visible effect of a failure is the indicator going away.
 */
package com.jallanex.MengTai.presenter.store;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCategoryResponse;
import com.jallanex.MengTai.contract.store.StorePageCategoryView;
import com.jallanex.MengTai.storepage.StoreSearchServiceImpl;
import com.jallanex.MengTai.storepage.callback.StorePageCateSearchCallback;
import com.jallanex.MengTai.storepage.callback.StorePageCategoryCallback;
import com.jallanex.MengTai.data.storepage.service.StorePageModel;

public class StorePagePresenter extends BasePresenter<StorePageCategoryView> {

    /**
     * Request layer for both calls; it is created once and shared by category loads and searches.
     */
    private StorePageModel model;
    private Handler handler;

    public StorePagePresenter() {
        handler = new Handler();
        model = new StoreSearchServiceImpl();
    }

    /**
     * storeVisitId is the only value passed in by the caller; latitude, longitude and the
     * first-level category come from the view.
     */
    public void loadStorePageCategory(String storeVisitId) {
        view.showLoading();
        model.fetchCategories(view.getLatitude(), view.getLongitude(), view.getCategoryLevel1(),
                storeVisitId,
                new StorePageCategoryCallback() {
                    @Override
                    public void onSuccess(StorePageCategoryResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // Success passes the category response through unchanged to
                            // showCategoryResponse.
                            view.showCategoryResponse(response);
                        }
                    }

                    // On failure the loading indicator is hidden.
                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * All search criteria are read from the view on each call, so paging works by the view
     * changing getPageNumber before calling again.
     */
    public void searchStorePage() {
        view.showLoading();
        // Thirteen criteria are passed by position, so their order here must match the order of
        // the searchStores parameters exactly.
        model.searchStores(view.getCity(), view.getPageNumber(), view.getPageSize(),
                view.getLatitude(), view.getLongitude(),
                view.getExtraParam(), view.getCategoryLevel1(), view.getCategoryUuid(),
                view.getTradingAreaUuid(), view.getScreenAttributes(),
                view.getScreenValues(), view.getSortType(), view.getAreaFilter(),
                new StorePageCateSearchCallback() {
                    @Override
                    public void onSuccess(StorePageCateSearchResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // Each search response goes straight to showSearchResponse without any
                            // filtering or merging in the presenter.
                            view.showSearchResponse(response);
                        }
                    }

                    // Same as above: a failed search hides the loading indicator.
                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {

    }
}
