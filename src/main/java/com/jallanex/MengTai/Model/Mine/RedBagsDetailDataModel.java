/*
 * One page of RedBagsResultModel entries with totalNum and totalPage counts, all read-only.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class RedBagsDetailDataModel implements Serializable {

    private RedBagsResultModel[] results;
    /**
     * Both counts are primitive ints and stay 0 when unset.
     */
    private int totalNum;
    private int totalPage;

    public RedBagsResultModel[] getResults() {
        return results;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
