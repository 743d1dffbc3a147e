/*
 * Read-only row of an order list. It holds order, product and store identifiers, display names,
 * and state codes paired with names. Only payPrice is a double; totalMoney, totalPrice and
 * productCount are strings, so how an amount is handled depends on the field. With no setters,
 * every value comes from outside the shown code, and unset strings stay null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class StorePageOrderListResultModel implements Serializable {

    /**
     * afterServiceState and afterServiceStateName come as a code and its display text, each
     * returned on its own with no consistency check.
     */
    private String afterServiceState;
    private String afterServiceStateName;
    /**
     * appraiseState, orderState and refundState are separate string codes; nothing here combines
     * them into one status.
     */
    private String appraiseState;
    private String opeTime;
    private String orderId;
    private String orderState;
    /**
     * The display name for orderState is read through getOrderStatusName, with Status rather than
     * State in the name.
     */
    private String orderStatusName;
    /**
     * payPrice reads as 0.0 when absent, while the string amount fields read as null.
     */
    private double payPrice;
    private String productCount;
    /**
     * productMainImageKey is a key string, not a loaded image.
     */
    private String productMainImageKey;
    private String productName;
    private String productUuid;
    private String refundState;
    private String serviceUuid;
    private String storeLogo;
    private String storeName;
    private String storeUuid;
    /**
     * totalMoney and totalPrice are two separate strings; nothing here computes any relation
     * between them or with payPrice.
     */
    private String totalMoney;
    private String totalPrice;
    private String uuid;

    public String getAfterServiceState() {
        return afterServiceState;
    }

    public String getAfterServiceStateName() {
        return afterServiceStateName;
    }

    public String getAppraiseState() {
        return appraiseState;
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

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public double getPayPrice() {
        return payPrice;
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

    public String getRefundState() {
        return refundState;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUuid() {
        return uuid;
    }
}
