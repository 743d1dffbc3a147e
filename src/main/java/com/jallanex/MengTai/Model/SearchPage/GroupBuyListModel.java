/*
 * Wraps one array of GroupBuyModel results, with no paging count.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class GroupBuyListModel implements Serializable {

    private GroupBuyModel[] results;

    public GroupBuyModel[] getResults() {
        return results;
    }
}
