/*
 * Contract between the local-store category screen and its presenter. The screen exposes location,
 * category, paging, filter and sort values as strings and displays the category and search results
 * handed back to it.
 */
package com.jallanex.MengTai.contract.store;

import android.content.Context;

import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCategoryResponse;

/**
 * Local-store category / search screen. The getters give the filters in the order
 * StorePageModel.searchStores takes them.
 */
public interface StorePageCategoryView {

    Context getViewContext();

    void showMessage(String msg);

    void initView();

    void initListener();

    String getLatitude();

    String getLongitude();

    String getCategoryLevel1();

    /**
     * Paging values are strings rather than numbers, so any parsing or range check is left to the
     * caller and the request.
     */
    String getPageNumber();

    String getPageSize();

    String getCategoryUuid();

    String getExtraParam();

    String getTradingAreaUuid();

    String getScreenAttributes();

    String getScreenValues();

    String getSortType();

    String getAreaFilter();

    String getCity();

    void showLoading();

    void hideLoading();

    void showCategoryResponse(StorePageCategoryResponse response);

    void showSearchResponse(StorePageCateSearchResponse response);
}
