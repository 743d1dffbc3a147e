/*
 * Holds the reply for a preferential order's detail: one ServicePreferentialOrderDetailModel plus
 * payMoney, smallChange and payType, each stored and returned unchanged.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServicePreferentialOrderDetailResponse extends BaseResponseObject{


    private ServicePreferentialOrderDetailModel preferential;
    /**
     * payMoney and smallChange are doubles that read 0.0 when absent, while payType is a String
     * that reads null.
     */
    private double payMoney;
    private String payType;
    private double smallChange;

    public ServicePreferentialOrderDetailModel getPreferential() {
        return preferential;
    }

    public void setPreferential(ServicePreferentialOrderDetailModel preferential) {
        this.preferential = preferential;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getSmallChange() {
        return smallChange;
    }

    public void setSmallChange(double smallChange) {
        this.smallChange = smallChange;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
