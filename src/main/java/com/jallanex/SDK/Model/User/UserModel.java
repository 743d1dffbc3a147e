/*
 * Serializable record of one customer account, made of string fields, a single int counter
 * loginErrorTimes and a nested CustomerStoreLevelModel, each with a plain getter and setter.
 * States and times are kept as raw strings, so nothing here parses, validates or orders them.
 * Fields are independent: setting one never changes another, and defaults are null, or 0 for
 * loginErrorTimes.
 */
package com.jallanex.SDK.Model.User;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through setters.
 */
public class UserModel implements Serializable {

    /**
     * delFlag is a String here but an int in DistributorModel, so comparing them means converting
     * one side first, e.g. String.valueOf(0) gives "0".
     */
    private String delFlag;
    private String activeState;
    private String createTime;
    private String sortName;
    private String password;
    private String frozenTypeShowName;
    /**
     * lastLoginTimef and lastLoginTime are two separate strings; neither setter updates the other,
     * so they can disagree.
     */
    private String lastLoginTimef;
    private String customerShopLevelUuid;
    private String invitationCode;
    private String customerId;
    private String oper;
    /**
     * The only int field; it defaults to 0, so an unset value reads the same as an explicit
     * setLoginErrorTimes(0).
     */
    private int loginErrorTimes;
    /**
     * frozenState, frozenType and frozenTypeShowName are stored separately; setting frozenType
     * does not refresh frozenTypeShowName.
     */
    private String frozenState;
    private String frozenType;
    private String lastLoginTime;
    private String customerName;
    private String opeTime;
    private String customerType;
    private String enterpriseName;
    /**
     * customerLevel, customerShopLevelUuid and customerStoreLevelModel are independent; none is
     * derived from another.
     */
    private String customerLevel;
    /**
     * Serializing this model requires customerStoreLevelModel to be null or Serializable,
     * otherwise NotSerializableException is thrown.
     */
    private CustomerStoreLevelModel customerStoreLevelModel;
    private String authState;
    private String email;
    private String tipUser;
    private String sortType;
    private String uuid;
    private String mobile;
    private String activeCode;
    private String headImg;
    private String lastWrongLoginTime;
    private String pwdStrength;

    public String getPwdStrength() {
        return pwdStrength;
    }

    public void setPwdStrength(String pwdStrength) {
        this.pwdStrength = pwdStrength;
    }

    public String getFrozenState() {
        return frozenState;
    }

    public void setFrozenState(String frozenState) {
        this.frozenState = frozenState;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getFrozenTypeShowName() {
        return frozenTypeShowName;
    }

    public void setFrozenTypeShowName(String frozenTypeShowName) {
        this.frozenTypeShowName = frozenTypeShowName;
    }


    public String getLastLoginTimef() {
        return lastLoginTimef;
    }

    public void setLastLoginTimef(String lastLoginTimef) {
        this.lastLoginTimef = lastLoginTimef;
    }

    public String getLastWrongLoginTime() {
        return lastWrongLoginTime;
    }

    public void setLastWrongLoginTime(String lastWrongLoginTime) {
        this.lastWrongLoginTime = lastWrongLoginTime;
    }


    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCustomerShopLevelUuid() {
        return customerShopLevelUuid;
    }

    public void setCustomerShopLevelUuid(String customerShopLevelUuid) {
        this.customerShopLevelUuid = customerShopLevelUuid;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    /**
     * Returns the raw stored count; nothing here increments it, so it changes only through
     * setLoginErrorTimes.
     */
    public int getLoginErrorTimes() {
        return loginErrorTimes;
    }

    /**
     * Accepts any int, including negatives; no range check is made.
     */
    public void setLoginErrorTimes(int loginErrorTimes) {
        this.loginErrorTimes = loginErrorTimes;
    }

    public String getFrozenType() {
        return frozenType;
    }

    public void setFrozenType(String frozenType) {
        this.frozenType = frozenType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    /**
     * Returns the stored reference with no copy, so changes made through it affect this model.
     */
    public CustomerStoreLevelModel getCustomerStoreLevelModel() {
        return customerStoreLevelModel;
    }

    public void setCustomerStoreLevelModel(CustomerStoreLevelModel customerStoreLevelModel) {
        this.customerStoreLevelModel = customerStoreLevelModel;
    }

    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stores the string as given; no format check is made on it.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getTipUser() {
        return tipUser;
    }

    public void setTipUser(String tipUser) {
        this.tipUser = tipUser;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * uuid and customerId are two separate identifiers; neither is derived from the other.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getActiveCode() {
        return activeCode;
    }

    /**
     * activeCode and activeState are set independently; storing a code does not alter the state.
     */
    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Stored as given with no format check.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the raw string; no path or URL handling happens here.
     */
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
