/*
 * One page of SeckillGoodModel results together with the totalPage and totalNum counts, all
 * read-only here.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class SeckillGoodMainModel implements Serializable {
    private SeckillGoodModel[] results;
    /**
     * These counts are ints that read 0 when never set, so an unset total looks the same as an
     * empty result.
     */
    private int totalPage;
    private int totalNum;

    public SeckillGoodModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
