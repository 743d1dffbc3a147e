/*
 * Has the same results array as StorePageCateSearchModel, but extends BaseResponseObject instead
 * of implementing Serializable, so it inherits the common reply fields.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageCateSearchResponse extends BaseResponseObject {

    /** 进店商铺 **/
    private StorePageCateStoreModel[] results;

    public StorePageCateStoreModel[] getResults() {
        return results;
    }

    public void setResults(StorePageCateStoreModel[] results) {
        this.results = results;
    }
}
