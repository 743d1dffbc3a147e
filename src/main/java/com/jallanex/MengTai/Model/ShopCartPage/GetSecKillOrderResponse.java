/*
 * Adds the results of a created order, orderId and payMainNo, plus a numeric overageMoney, to the
 * shared response base.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetSecKillOrderResponse extends BaseResponseObject {


    /**
     * orderId : 162f640bb5c1ca3d63c8aeb9812a374d
     * payMainNo : 201704211129511288216263
     */

    private String orderId;
    private String payMainNo;
    /**
     * overageMoney is a primitive double and is absent from the sample, so it reads 0.0 when never
     * set and cannot be null.
     */
    private double overageMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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
