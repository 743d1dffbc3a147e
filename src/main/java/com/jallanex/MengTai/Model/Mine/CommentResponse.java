package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * The comment payload sits under the key "appraise".
 */
public class CommentResponse extends BaseResponseObject {

    private CommentModel appraise;

    public CommentModel getAppraise() {
        return appraise;
    }

    public void setAppraise(CommentModel appraise) {
        this.appraise = appraise;
    }
}
