/*
 * A reply holding a payMainNo String and an overageMoney double. The double reads 0.0 when never
 * set, so an omitted amount and a zero amount look the same to callers.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ToO2OOrderResponse extends BaseResponseObject {


    private String payMainNo ;
    private double overageMoney ;

    public String getPayMainNo() {
        return payMainNo;
    }

    public void setPayMainNo(String payMainNo) {
        this.payMainNo = payMainNo;
    }

    public double getOverageMoney() {
        return overageMoney;
    }

    public void setOverageMoney(double overageMoney) {
        this.overageMoney = overageMoney;
    }
}
