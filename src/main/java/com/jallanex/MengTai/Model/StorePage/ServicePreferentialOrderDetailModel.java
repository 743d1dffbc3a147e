/*
 * Read-only order detail holding the mobile, opeTime, orderId, orderState, store name and two
 * prices.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class ServicePreferentialOrderDetailModel implements Serializable {

    private String mobile;
    private String opeTime;
    private String orderId;
    private String orderState;
    /**
     * payPrice and totalPrice are strings here, unlike the double amounts in BaseO2OMainModel, so
     * they must be parsed before any comparison or arithmetic.
     */
    private String payPrice;
    private String storeName;
    private String totalPrice;

    public String getMobile() {
        return mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
