/*
 * Declares the two local-store search requests; both take the city and coordinates as strings and
 * answer through their own callback types.
 */
package com.jallanex.MengTai.data.storepage.service;

import com.jallanex.MengTai.storepage.callback.StorePageCateSearchCallback;
import com.jallanex.MengTai.storepage.callback.StorePageCategoryCallback;

/**
 * Local-store search: the filter lists of the category page and the store search itself.
 */
public interface StorePageModel {

    /**
     * Loads the filter lists for one first-level category near lat and lng.
     */
    void fetchCategories(String lat, String lng, String categoryLevel1, String city,
                         StorePageCategoryCallback callback);

    /**
     * nowPage and pageShow page the results; the rest are filters and sort options, passed as
     * strings.
     */
    void searchStores(String city, String nowPage, String pageShow, String lat, String lng,
                      String keyword, String categoryLevel1, String categoryLevel2,
                      String tradingAreaUuid, String screenType, String screenCondition,
                      String sortType, String distance, StorePageCateSearchCallback callback);
}
