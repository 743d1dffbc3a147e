/*
 * Serializable holder for a single picture key string, with a plain getter and setter; null until
 * set.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class CommentPicModel implements Serializable {
    private String picKey;//图片key

    public String getPicKey() {
        return picKey;
    }

    public void setPicKey(String picKey) {
        this.picKey = picKey;
    }
}
