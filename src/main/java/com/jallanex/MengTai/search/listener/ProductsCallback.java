/*
 * Receives the full product search response on success, or an error message otherwise.
 */
package com.jallanex.MengTai.search.listener;

import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;

/**
 * 商品搜索请求结果监听器
 */

public interface ProductsCallback {
    void onProductsLoaded(ProductsResponse products);
    void onProductsError(String message);
}
