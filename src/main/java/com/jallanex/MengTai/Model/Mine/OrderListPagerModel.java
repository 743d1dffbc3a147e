/*
 * One page of an order list: an array of OrderListResultModel entries plus a total page count,
 * both read-only.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderListPagerModel implements Serializable {

    private OrderListResultModel[] results;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int totalPage;

    public OrderListResultModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
