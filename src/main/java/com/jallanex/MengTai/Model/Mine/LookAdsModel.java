/*
 * One page of LookAdsListModel results and the page count; unset fields read as null and 0.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class LookAdsModel implements Serializable {

    private LookAdsListModel[] results;
    private int totalPage;

    public LookAdsListModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
