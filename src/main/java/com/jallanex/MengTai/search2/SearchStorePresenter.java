/*
 * Callbacks that receive the outcome of loading the store search mode.
 */
package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;

/**
 * 搜索店铺Presenter契约接口
 */
public interface SearchStorePresenter {

    /**
     * Success path, given the mode response.
     */
    void onSearchStoreModelLoaded(SearchStoreModelResponse response);

    /**
     * Failure path, given only an error title.
     */
    void onSearchStoreError(String title);
}
