/*
 * Extends BaseResponseObject with an orderId, a payMainNo and an overageMoney value, each exposed
 * only through a getter.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class ServiceSaveOrderResponse extends BaseResponseObject implements Serializable {

    private String orderId;
    private String payMainNo;
    /**
     * A double field left unset defaults to 0.0, so a missing value cannot be told apart from a
     * real zero.
     */
    private double overageMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getPayMainNo() {
        return payMainNo;
    }

    public double getOverageMoney() {
        return overageMoney;
    }
}
