/*
 * Starts an asynchronous product search, filtered by key and category for a given page, that
 * reports through the callback.
 */
package com.jallanex.MengTai.category.contract;

public interface SearchService {
    void searchProducts(String searchKey,String ategoryUuid,String nowPage,SearchCallback callback);
}
