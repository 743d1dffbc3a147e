/*
 * Response object carrying a CommentDataModel under data and a SAMModel under sam, each read and
 * replaced independently by its own getter and setter; it extends BaseResponseObject and also
 * declares Serializable.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.StorePage.SAMModel;
import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class OrderEvaluateResponse extends BaseResponseObject implements Serializable {

    private CommentDataModel data;
    private SAMModel sam;

    public CommentDataModel getData() {
        return data;
    }

    public void setData(CommentDataModel data) {
        this.data = data;
    }

    public SAMModel getSam() {
        return sam;
    }

    public void setSam(SAMModel sam) {
        this.sam = sam;
    }
}
