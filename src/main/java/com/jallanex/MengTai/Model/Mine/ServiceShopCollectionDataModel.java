/*
 * One page of ServiceShopCollectionResultModel entries with totalNum and totalPage counts.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ServiceShopCollectionDataModel implements Serializable {

    private ServiceShopCollectionResultModel[] results;
    /**
     * Primitive ints, so missing counts read as 0.
     */
    private int totalNum;
    private int totalPage;

    public ServiceShopCollectionResultModel[] getResults() {
        return results;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
