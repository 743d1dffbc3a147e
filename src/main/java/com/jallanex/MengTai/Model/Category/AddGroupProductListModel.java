/*
 * One page of AddGroupLikeProductModel results plus the page count; unset fields read as null and
 * 0.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class AddGroupProductListModel implements Serializable {

    private AddGroupLikeProductModel[] results;
    private int totalPage;

    public AddGroupLikeProductModel[] getResults() {
        return results;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
