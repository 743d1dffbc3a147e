/*
 * Holds a category search's store list as a Serializable array under results. The getter returns
 * the very array the setter stored.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCateSearchModel implements Serializable {


    /**     进店商铺    **/
    private StorePageCateStoreModel[] results;

    public StorePageCateStoreModel[] getResults() {
        return results;
    }

    public void setResults(StorePageCateStoreModel[] results) {
        this.results = results;
    }
}
