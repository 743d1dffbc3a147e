/*
 * One page of ServiceCommentModel results and the total page count; absent fields read as null and
 * 0.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceCommentListModel implements Serializable {

    private ServiceCommentModel[] results;
    private int totalPage;

    public ServiceCommentModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
