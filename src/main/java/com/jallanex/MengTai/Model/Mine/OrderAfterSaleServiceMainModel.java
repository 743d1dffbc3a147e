/*
 * Read-only view of an after-sale service record. It holds customer contact details, a service
 * number and state, three evidence strings, reasons, a refund amount and an array of
 * OrderAfterServiceDetailModel lines. Every field has a getter and no setter, so values come only
 * from reflection-based parsing or deserialization. Unset fields keep Java defaults: null for
 * objects and 0.0 for the refund.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderAfterSaleServiceMainModel implements Serializable {

    private String afterCustomerAddress;
    private String afterCustomerMobile;
    private String afterCustomerName;
    private String afterServiceNo;
    /**
     * The state comes as a code plus a display name, each returned on its own; nothing here keeps
     * the two consistent.
     */
    private String afterServiceState;
    private String afterServiceStateName;
    private String afterServiceType;
    private String createOpeTime;
    private String customerUuid;
    /**
     * The three evidence slots are separate fields rather than an array, so a caller collecting
     * them must null-check each one.
     */
    private String evidence1;
    private String evidence2;
    private String evidence3;
    private String exterior;
    private String note;
    private String orderId;
    private OrderAfterServiceDetailModel[] orderReverseDetailModels;
    private String orderType;
    private String overTime;
    private String plateReason;
    private String reason;
    private String receiveGoods;
    /**
     * refundMoney is the only primitive here, so an absent value reads as 0.0 and cannot be told
     * apart from a real zero refund.
     */
    private double refundMoney;
    private String returnNum;
    private String storeName;
    private String storeUuid;
    private String uuid;

    public String getAfterCustomerAddress() {
        return afterCustomerAddress;
    }

    public String getAfterCustomerMobile() {
        return afterCustomerMobile;
    }

    public String getAfterCustomerName() {
        return afterCustomerName;
    }

    public String getAfterServiceNo() {
        return afterServiceNo;
    }

    public String getAfterServiceState() {
        return afterServiceState;
    }

    public String getAfterServiceStateName() {
        return afterServiceStateName;
    }

    public String getAfterServiceType() {
        return afterServiceType;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public String getEvidence1() {
        return evidence1;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public String getEvidence3() {
        return evidence3;
    }

    public String getExterior() {
        return exterior;
    }

    public String getNote() {
        return note;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored array directly rather than a copy, and it is null when unset.
     */
    public OrderAfterServiceDetailModel[] getOrderReverseDetailModels() {
        return orderReverseDetailModels;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getPlateReason() {
        return plateReason;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveGoods() {
        return receiveGoods;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
