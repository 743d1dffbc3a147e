/*
 * Read-only order record with pricing, payment, refund, product, store and service details, all
 * filled without setters. The amounts basePrice, finalPayMoney, orderFreePrice, payPrice,
 * refundMoney and totalPrice are primitive doubles, while counts, states and times are strings.
 * Each getter returns the stored value unchanged, and no method derives one amount from another.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class BaseO2OMainModel implements Serializable {

    private String appraiseState;
    /**
     * An unset double reads as 0.0, so a missing amount cannot be told apart from a real zero.
     */
    private double basePrice;
    private String createOpeTime;
    private double finalPayMoney;
    private String mobile;
    private String opeTime;
    private double orderFreePrice;
    private String orderId;
    /**
     * orderState and orderStatusName are separate strings, and nothing here keeps them in step.
     */
    private String orderState;
    private String orderStatusName;
    private double payPrice;
    private String payTime;
    /**
     * productCount is a String, so arithmetic on it needs parsing, and the caller must handle null
     * or non-numeric text.
     */
    private String productCount;
    private String productMainImageKey;
    private String productName;
    private String productUuid;
    /**
     * refundMoney and refundState are independent; a refundMoney of 0.0 may mean either no refund
     * or an unset field.
     */
    private double refundMoney;
    private String refundState;
    private String serviceAddress;
    private String serviceNo;
    private String storeName;
    private String storeUuid;
    private double totalPrice;
    private String useTime;
    private String uuid;

    public String getAppraiseState() {
        return appraiseState;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public double getFinalPayMoney() {
        return finalPayMoney;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public double getOrderFreePrice() {
        return orderFreePrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getProductMainImageKey() {
        return productMainImageKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public String getRefundState() {
        return refundState;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getUuid() {
        return uuid;
    }
}
