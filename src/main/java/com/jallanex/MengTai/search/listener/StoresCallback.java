/*
 * Receives the store search response on success, or an error message otherwise.
 */
package com.jallanex.MengTai.search.listener;

import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;

/**
 * 门店搜索请求结果监听器
 */

public interface StoresCallback {
    void onStoresLoaded(SearchStoreModelResponse stores);
    void onStoresError(String message);
}
