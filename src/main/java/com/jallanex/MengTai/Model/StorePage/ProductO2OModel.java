/*
 * Mutable holder for one product record: image keys, audit, sale and use states with paired
 * display strings, group prices, dates and bookkeeping fields. Each field has an unchecked getter
 * and setter, so paired fields such as state and stateStr are never synced here. Prices are
 * doubles and counts are ints, both reading 0 when unset, while most other values, version
 * included, are strings.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class ProductO2OModel implements Serializable {

    /**
     * Text, unlike the double group prices below, so comparing it with them requires parsing this
     * value first.
     */
    private String accountSreceivable;
    /**
     * auditState and auditStateStr are set independently; updating one leaves the other stale.
     */
    private String auditState;
    private String auditStateStr;
    /**
     * Four separate image keys with no fallback between them; an unset key is null, and callers
     * choosing one must handle that.
     */
    private String bigImageKey;
    private String categoryUuid;
    private String centerImageKey;
    private String createOpeTime;
    private String createOper;
    /**
     * Primitive int, so an absent value reads 0, the same as an explicit 0.
     */
    private int delFlag;
    private String extEndState;
    /**
     * Prices are binary doubles, so exact decimal values may not round-trip: 0.1 + 0.2 yields
     * 0.30000000000000004, so round or format before display.
     */
    private double groupMinPrice;
    private String groupName;
    /**
     * Independent of groupMinPrice; nothing here checks that the minimum is not above this price.
     */
    private double groupPrice;
    private String imageKey;
    private String noUseDateState;
    private String opeTime;
    private String oper;
    private String productType;
    /**
     * An int counter with no increment method; it changes only through setSaleNum.
     */
    private int saleNum;
    private String smallImageKey;
    private String sortName;
    private String sortType;
    /**
     * Dates are strings with no parsing here; string order matches date order only when every
     * value has the same fixed-width layout.
     */
    private String startDate;
    /**
     * state and stateStr form a separate pair from auditState; setting one pair does not touch the
     * other.
     */
    private String state;
    private String stateStr;
    private String storeUuid;
    private String templateUuid;
    private String useState;
    private String useTime;
    private String uuid;
    /**
     * Text here, while the after-service model keeps version as an int, so code copying between
     * the two must convert.
     */
    private String version;

    public String getAccountSreceivable() {
        return accountSreceivable;
    }

    public void setAccountSreceivable(String accountSreceivable) {
        this.accountSreceivable = accountSreceivable;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public void setAuditStateStr(String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    public String getBigImageKey() {
        return bigImageKey;
    }

    public void setBigImageKey(String bigImageKey) {
        this.bigImageKey = bigImageKey;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getCenterImageKey() {
        return centerImageKey;
    }

    public void setCenterImageKey(String centerImageKey) {
        this.centerImageKey = centerImageKey;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getExtEndState() {
        return extEndState;
    }

    public void setExtEndState(String extEndState) {
        this.extEndState = extEndState;
    }

    public double getGroupMinPrice() {
        return groupMinPrice;
    }

    public void setGroupMinPrice(double groupMinPrice) {
        this.groupMinPrice = groupMinPrice;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    /**
     * Accepts any double, including negatives or NaN, without checks.
     */
    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getNoUseDateState() {
        return noUseDateState;
    }

    public void setNoUseDateState(String noUseDateState) {
        this.noUseDateState = noUseDateState;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getSaleNum() {
        return saleNum;
    }

    /**
     * Stores any int, including negatives; no lower bound is enforced.
     */
    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getSmallImageKey() {
        return smallImageKey;
    }

    public void setSmallImageKey(String smallImageKey) {
        this.smallImageKey = smallImageKey;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public String getUseState() {
        return useState;
    }

    /**
     * Changes useState only; useTime is not updated alongside it.
     */
    public void setUseState(String useState) {
        this.useState = useState;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Overwrites the version text outright, with no comparison to the previous value.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
