/*
 * Callbacks that receive the outcome of a product search.
 */
package com.jallanex.MengTai.search2;

import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;

/**
 * 搜索商品Presenter契约接口
 */
public interface SearchPresenter {

    /**
     * Success path, given the product response.
     */
    void onProductsLoaded(ProductsResponse response);

    /**
     * Failure path, given only an error title.
     */
    void onSearchError(String title);
}
