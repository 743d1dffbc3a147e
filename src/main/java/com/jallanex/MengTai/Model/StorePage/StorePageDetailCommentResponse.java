/*
 * Combines a SAMModel and a StorePageDetailCommentMainModel in one reply and declares Serializable
 * itself. Java does not write the fields of a non-serializable superclass, and both nested types
 * must be serializable.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class StorePageDetailCommentResponse extends BaseResponseObject implements Serializable{

    //采销信息
    private SAMModel sam;

    private StorePageDetailCommentMainModel reList;

    public StorePageDetailCommentMainModel getReList() {
        return reList;
    }

    public void setReList(StorePageDetailCommentMainModel reList) {
        this.reList = reList;
    }

    public SAMModel getSam() {
        return sam;
    }

    public void setSam(SAMModel sam) {
        this.sam = sam;
    }
}
