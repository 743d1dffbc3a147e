/*
 * Carries a preferential order list reply for a store by adding a single pager field to
 * BaseResponseObject; the accessors store and return that reference without copying.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Preferential order list of store receipts
 */

public class StorePagePreferentialOrderListResponse extends BaseResponseObject implements Serializable{

    private StorePagePreferentialOrderPagerModel pager;

    public StorePagePreferentialOrderPagerModel getPager() {
        return pager;
    }

    public void setPager(StorePagePreferentialOrderPagerModel pager) {
        this.pager = pager;
    }
}
