/*
 * One page of StorePageCateStoreModel results from the StorePage package, with a totalPage count
 * that reads as 0 when unset.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.MengTai.Model.StorePage.StorePageCateStoreModel;

import java.io.Serializable;

public class SearchStoreTotalModel implements Serializable {

    private StorePageCateStoreModel[] results;
    private int totalPage;

    public StorePageCateStoreModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
