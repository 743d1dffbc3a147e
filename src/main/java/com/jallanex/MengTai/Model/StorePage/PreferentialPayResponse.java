/*
 * Response holding three strings; only data has a setter, so payMainNo and overageMoney stay null
 * unless filled reflectively or by deserialization.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class PreferentialPayResponse extends BaseResponseObject {
    private String data;
    private String payMainNo;
    private String overageMoney;
    public String getPayMainNo() {
        return payMainNo;
    }

    public String getData() {
        return data;
    }

    public String getOverageMoney() {
        return overageMoney;
    }

    public void setData(String data) {
        this.data = data;
    }


}
