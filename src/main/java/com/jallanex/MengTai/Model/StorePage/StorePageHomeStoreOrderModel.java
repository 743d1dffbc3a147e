/*
 * One page of home store results, plus the total page count used for paging.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageHomeStoreOrderModel implements Serializable {

    private StorePageHomeStoreModel[] results;
    private int totalPage;

    public StorePageHomeStoreModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
