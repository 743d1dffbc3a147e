/*
 * Mutable response holding a preferential order model, payMainNo and a leftover amount; setters
 * store values as given.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class PreferentialOrderResponse extends BaseResponseObject{

    private PreferentialOrderModel preferential;
    /**
     * A double, unlike the String of the same name in PreferentialPayResponse, so values moved
     * between them need conversion; it reads 0.0 when never set.
     */
    private double overageMoney;
    private String payMainNo;



    public double getOverageMoney() {
        return overageMoney;
    }

    public void setOverageMoney(double overageMoney) {
        this.overageMoney = overageMoney;
    }

    public String getPayMainNo() {
        return payMainNo;
    }

    public void setPayMainNo(String payMainNo) {
        this.payMainNo = payMainNo;
    }

    public PreferentialOrderModel getPreferential() {
        return preferential;
    }

    public void setPreferential(PreferentialOrderModel preferential) {
        this.preferential = preferential;
    }
}
