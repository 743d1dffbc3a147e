/*
 * One page of CommentResultsModel results and the total page count; unset fields read as null and
 * 0.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class CommentDataModel implements Serializable {

    private CommentResultsModel[] results;
    private int totalPage;

    public CommentResultsModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
