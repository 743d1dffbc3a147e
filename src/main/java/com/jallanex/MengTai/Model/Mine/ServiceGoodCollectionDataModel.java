/*
 * One page of ServiceGoodCollectionResultModel entries together with totalNum and totalPage
 * counts.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ServiceGoodCollectionDataModel implements Serializable {

    private ServiceGoodCollectionResultModel[] results;
    /**
     * Primitive ints, so missing counts read as 0.
     */
    private int totalNum;
    private int totalPage;

    public ServiceGoodCollectionResultModel[] getResults() {
        return results;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
