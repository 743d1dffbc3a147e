/*
 * Store search screen: receives product and store search responses, plus a no-argument signal when
 * adding to cart succeeds.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;

public interface StoreSearchView extends BaseView {

    void showProducts(ProductsResponse response);

    void showStoreSearchResults(StoreSearchResponse response);

    void showCartAdded();

}
