/*
 * Holds one picKey string, exposed through a getter and written by no method here.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailCommentPicModel implements Serializable {

    private String picKey;

    public String getPicKey() {
        return picKey;
    }
}
