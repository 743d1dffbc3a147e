/*
 * Serializable base response whose mapCount holds the per-key message counts; it is null until
 * set, so check it before reading any count.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class MessageNumResponse extends BaseResponseObject implements Serializable {

    private MessageNumModel mapCount;

    public MessageNumModel getMapCount() {
        return mapCount;
    }

    public void setMapCount(MessageNumModel mapCount) {
        this.mapCount = mapCount;
    }


}
