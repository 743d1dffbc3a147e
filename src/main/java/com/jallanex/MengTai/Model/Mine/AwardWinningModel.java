/*
 * One page of AwardWinningListModel entries and the total page count; unset fields read as null
 * and 0.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class AwardWinningModel implements Serializable {

    private AwardWinningListModel[] results;
    private int totalPage;

    public AwardWinningListModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
