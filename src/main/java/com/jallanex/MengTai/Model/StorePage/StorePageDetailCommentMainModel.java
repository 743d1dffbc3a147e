/*
 * Holds one page of comment models plus the total page count. totalPage has only a getter, so it
 * keeps 0 unless written directly.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailCommentMainModel implements Serializable{

    private StorePageDetailCommentModel[] results;//商品评论列表

    public int getTotalPage() {
        return totalPage;
    }

    private int totalPage;//总页数

    public StorePageDetailCommentModel[] getResults() {
        return results;
    }

    public void setResults(StorePageDetailCommentModel[] results) {
        this.results = results;
    }
}
