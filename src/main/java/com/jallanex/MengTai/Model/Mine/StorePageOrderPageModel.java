/*
 * One page of StorePageOrderListResultModel rows plus a totalPage count; the subclass
 * StorePagePreferentialOrderPagerModel reuses it unchanged.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class StorePageOrderPageModel implements Serializable {

    private StorePageOrderListResultModel[] results;
    /**
     * Reads as 0 when unset.
     */
    private int totalPage;

    public StorePageOrderListResultModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
