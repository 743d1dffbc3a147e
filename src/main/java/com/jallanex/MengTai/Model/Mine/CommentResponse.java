/*
 * Pairs a CommentModel, which has a getter and setter, with an array of ProductAppraiseContent
 * entries that has only a getter, so that array is filled reflectively or stays null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopPage.ProductAppraiseContent;
import com.jallanex.SDK.Network.BaseResponseObject;

public class CommentResponse extends BaseResponseObject {

    private CommentModel appraise;

    private ProductAppraiseContent[] list;

    public CommentModel getAppraise() {
        return appraise;
    }

    public void setAppraise(CommentModel appraise) {
        this.appraise = appraise;
    }

    public ProductAppraiseContent[] getList() {
        return list;
    }
}
