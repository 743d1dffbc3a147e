/*
 * Records one complaint: who raised it and against which store, the order and product it concerns,
 * its state and display names, up to three images with URLs, and how it was handled. It also links
 * to order data through omm, odm and pim, typed as OrderMainModel, an OrderDetailModel array and
 * OrderProductInfoModel. Every field has a plain getter and setter with no logic. Fields are
 * declared in scattered places among the accessors, which Java allows because field scope covers
 * the whole class.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;

import java.io.Serializable;

public class ComplaintsModel implements Serializable {

    private String uuid;
    private String complainNo;
    private String complainType;
    private String complainPerson;
    private String personName;
    private String storeName;
    /**
     * Contact details are plain strings with no format check, and the setter accepts null or empty
     * text.
     */
    private String mobile;
    /**
     * orderUuid and orderId are separate identifiers that are set independently, and nothing here
     * checks that they agree with each other or with omm.
     */
    private String orderUuid;
    private String orderId;
    private String productUuid;
    private String productNo;
    /**
     * The setter keeps the caller's array reference, so later changes to that array show through
     * getProductAttributes.
     */
    private ChoosedAttributeInValueJson[] productAttributes;
    private OrderProductInfoModel pim;
    public OrderProductInfoModel getPim() {
        return pim;
    }
    public void setPim(OrderProductInfoModel pim) {
        this.pim = pim;
    }
    public String getUuid() {
        return uuid;
    }
    /**
     * Returns omm, which is declared just below this method; the order of field declarations has
     * no effect on access within the class.
     */
    public OrderMainModel getOmm() {
        return omm;
    }

    public OrderDetailModel[] getOdm() {
        return odm;
    }
    /**
     * Java serialization of a ComplaintsModel reaches this field and the other object-typed
     * fields, and it succeeds only when each non-null referenced object is itself Serializable.
     */
    private OrderMainModel omm;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOmm(OrderMainModel omm) {
        this.omm = omm;
    }

    public void setOdm(OrderDetailModel[] odm) {
        this.odm = odm;
    }

    private OrderDetailModel[] odm;

    /**
     * state, stateShowName and complainStateName are three independent strings, and setting one
     * does not update the others.
     */
    private String state;
    private String stateShowName;
    private String complainTime;
    /**
     * The three images are separate numbered fields rather than an array, so code that handles all
     * of them must touch image1 to image3 and image1Url to image3Url one by one.
     */
    private String image1;
    private String image2;
    private String image3;
    private String handleMan;
    /**
     * handleMan, handleTime and handleDesc stay null until set, and the class has no step that
     * fills them when state changes.
     */
    private String handleTime;
    private String handleDesc;
    private String image1Url;
    private String image2Url;

    public String getComplainNo() {
        return complainNo;
    }

    public String getComplainType() {
        return complainType;
    }

    public String getComplainPerson() {
        return complainPerson;
    }

    public String getPersonName() {
        return personName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getProductNo() {
        return productNo;
    }

    public ChoosedAttributeInValueJson[] getProductAttributes() {
        return productAttributes;
    }

    public String getComplainReason() {
        return complainReason;
    }

    public String getState() {
        return state;
    }

    public String getStateShowName() {
        return stateShowName;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getHandleMan() {
        return handleMan;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    public String getImage1Url() {
        return image1Url;
    }

    public String getImage2Url() {
        return image2Url;
    }

    public String getImage3Url() {
        return image3Url;
    }

    private String complainReason;
    private String image3Url;

    public void setComplainNo(String complainNo) {
        this.complainNo = complainNo;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public void setComplainPerson(String complainPerson) {
        this.complainPerson = complainPerson;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductAttributes(ChoosedAttributeInValueJson[] productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateShowName(String stateShowName) {
        this.stateShowName = stateShowName;
    }

    public void setComplainTime(String complainTime) {
        this.complainTime = complainTime;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setHandleMan(String handleMan) {
        this.handleMan = handleMan;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }

    public void setImage1Url(String image1Url) {
        this.image1Url = image1Url;
    }

    public void setImage2Url(String image2Url) {
        this.image2Url = image2Url;
    }

    public void setImage3Url(String image3Url) {
        this.image3Url = image3Url;
    }

    private String complainStateName;

    public String getComplainStateName() {
        return complainStateName;
    }

    public void setComplainStateName(String complainStateName) {
        this.complainStateName = complainStateName;
    }

    /**
     * storeUuid is declared last but stored like storeName; the two are set independently, so the
     * class does not keep them matched.
     */
    private String storeUuid;

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }
}
