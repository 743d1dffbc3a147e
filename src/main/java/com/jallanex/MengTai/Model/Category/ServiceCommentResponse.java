/*
 * Response data for service reviews that pairs the count summary (sam) with the review list
 * (reList). It extends BaseResponseObject and adds only these two fields with plain accessors,
 * each null until set.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceCommentResponse extends BaseResponseObject {

    private ServiceCommentNumberModel sam; //各类评论数
    private ServiceCommentListModel reList; //评论数集

    public ServiceCommentListModel getReList() {
        return reList;
    }

    public void setReList(ServiceCommentListModel reList) {
        this.reList = reList;
    }

    public ServiceCommentNumberModel getSam() {
        return sam;
    }

    public void setSam(ServiceCommentNumberModel sam) {
        this.sam = sam;
    }
}
