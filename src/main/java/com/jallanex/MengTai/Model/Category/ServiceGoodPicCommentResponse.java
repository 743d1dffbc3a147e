/*
 * Response data for picture reviews that holds a single review list, reList, behind a getter and
 * setter. It extends BaseResponseObject and adds nothing else, so reList is null until set.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceGoodPicCommentResponse extends BaseResponseObject {

    private ServiceGoodPicCommentListModel reList; //评论数集

    public ServiceGoodPicCommentListModel getReList() {
        return reList;
    }

    public void setReList(ServiceGoodPicCommentListModel reList) {
        this.reList = reList;
    }
}
