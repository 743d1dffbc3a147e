/*
 * Mutable request body for saving an after-sale entry. It has nine string fields, each with a
 * plain getter and setter and no validation. A caller fills it field by field, and anything left
 * unset stays null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class SaveOrderAfterModel implements Serializable {

    /**
     * The same field name appears in OrderAfterSaleServiceMainModel, but the two classes share no
     * code, so a caller must copy the value across itself.
     */
    private String afterServiceNo;
    private String customerAddress;
    /**
     * The setters overwrite without any checks, so null or empty values are stored as given.
     */
    private String customerName;
    private String customerTel;
    private String customerUuid;
    private String description;
    /**
     * imgName holds a single string and there is no list form, so any combining of several names
     * is left to the caller.
     */
    private String imgName;
    /**
     * packageGoodOrNot is a string, not a boolean, so whatever encoding the caller chooses passes
     * through unchanged.
     */
    private String packageGoodOrNot;
    private String reason;

    public String getAfterServiceNo() {
        return afterServiceNo;
    }

    public void setAfterServiceNo(String afterServiceNo) {
        this.afterServiceNo = afterServiceNo;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getPackageGoodOrNot() {
        return packageGoodOrNot;
    }

    public void setPackageGoodOrNot(String packageGoodOrNot) {
        this.packageGoodOrNot = packageGoodOrNot;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
