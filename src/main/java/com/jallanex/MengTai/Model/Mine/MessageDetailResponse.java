/*
 * Serializable base response with two fields of the same MessageDataModel type, data and pager,
 * each mapped separately and each null until set, so callers must check which one holds a value.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class MessageDetailResponse extends BaseResponseObject implements Serializable {

    private MessageDataModel data;
    private MessageDataModel pager;

    public MessageDataModel getData() {
        return data;
    }

    public void setData(MessageDataModel data) {
        this.data = data;
    }

    public MessageDataModel getPager() {
        return pager;
    }

    public void setPager(MessageDataModel pager) {
        this.pager = pager;
    }
}
