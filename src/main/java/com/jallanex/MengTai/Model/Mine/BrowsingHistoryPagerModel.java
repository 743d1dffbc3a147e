/*
 * One page of BrowsingHistoryResultsModel entries with the page count; unset fields read as null
 * and 0.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BrowsingHistoryPagerModel implements Serializable {

    private BrowsingHistoryResultsModel[] results;
    private int totalPage;

    public BrowsingHistoryResultsModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
