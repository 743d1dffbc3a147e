/*
 * Holds one array of comment picture models under ospList. It passes Java serialization only if
 * that element type is serializable too.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageCommentOrderShowM implements Serializable {

    private StorePageDetailCommentPicModel[] ospList;

    public StorePageDetailCommentPicModel[] getOspList() {
        return ospList;
    }

    public void setOspList(StorePageDetailCommentPicModel[] ospList) {
        this.ospList = ospList;
    }
}
