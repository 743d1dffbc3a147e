/*
 * Wraps a store order list reply, adding one result field to BaseResponseObject whose getter
 * returns the held StorePageOrderResultModel reference unchanged.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class StorePageOrderListResponse extends BaseResponseObject implements Serializable{
    private StorePageOrderResultModel result;

    public StorePageOrderResultModel getResult() {
        return result;
    }

    public void setResult(StorePageOrderResultModel result) {
        this.result = result;
    }
}
