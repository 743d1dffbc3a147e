/*
 * Serializable record of one distributor entry, made of int and double numbers, strings,
 * Object-typed fields and a nested MapConditionModel, each exposed through a plain getter and
 * setter with no validation or derived values. Nothing links one field to another: setting
 * parentId, for example, leaves parentDistributor unchanged, and no total is recomputed from the
 * others. Numeric fields default to 0 and references to null, so a 0 read back cannot show whether
 * the value was ever set.
 */
package com.jallanex.SDK.Model.User;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and filled field
 * by field through setters.
 */
public class DistributorModel implements Serializable{


    /**
     * level is an int, while levelName is a separate string; nothing keeps the two in step.
     */
    private int level;
    private String levelName;
    /**
     * Since MapConditionModel declares no fields, this value can only tell null apart from
     * present.
     */
    private MapConditionModel mapCondition;
    /**
     * totalOrderPrice and the two commission fields further down are double, unlike the int
     * *Blance fields and totalBuyMoney; a double sum such as 0.1 + 0.2 gives 0.30000000000000004,
     * so exact comparisons on these need rounding.
     */
    private double totalOrderPrice;
    private double totalCommission;
    /**
     * The *Blance fields are int, so a fractional value must be cast before setting, and the cast
     * drops the fraction: (int) 12.9 is 12.
     */
    private int extraAccountBlance;
    /**
     * canUseAccountBlance is stored on its own, not computed from accountBlance or
     * extraAccountBlance, so all three can disagree.
     */
    private int accountBlance;
    private int canUseAccountBlance;
    private double secondCommission;
    private double upperCommission;
    private int totalBuyMoney;
    private int accountRedBlance;
    /**
     * Times such as createOpeTime, createTime and opeTime are kept as raw strings; no parsing or
     * format check happens here.
     */
    private String createOpeTime;
    private String logo;
    private int messageCount;
    private String createTime;
    /**
     * version is an ordinary int with no increment logic in this class; it changes only when
     * setVersion is called.
     */
    private int version;
    /**
     * Object-typed fields like this one accept any value, so readers must check the runtime type
     * with instanceof before casting, or a ClassCastException follows.
     */
    private Object bindingTime;
    private String parentId;
    /**
     * Because the class is Serializable, writing an instance with ObjectOutputStream succeeds only
     * when each Object-typed field holds null or a Serializable value; otherwise
     * NotSerializableException is thrown.
     */
    private Object bankAccountNo;
    private Object parentDistributor;
    private Object createOper;
    private Object recentConsumeState;
    /**
     * delFlag is an int here, whereas UserModel stores its delFlag as a String, so the two cannot
     * be compared directly.
     */
    private int delFlag;
    private String sortType;
    private Object operateMan;
    private Object operateTel;
    private String type;
    private Object openAccountBankName;
    private Object realName;
    private String distributorName;
    /**
     * storeuuid, cutomerUuid and uuid are three separate strings; none is derived from another.
     */
    private String storeuuid;
    private Object pinyinFirstLetter;
    private String contactPerson;
    private String mobile;
    private String distributorAccount;
    private String sortName;
    private String opeTime;
    /**
     * memberNum and teamNum are separate ints; neither is computed from the other or from any
     * list.
     */
    private int memberNum;
    private String uuid;
    private Object oper;
    private String cutomerUuid;
    private Object teamRank;
    private Object personalRank;
    private int teamNum;

    public int getAccountBlance() {
        return accountBlance;
    }

    public void setAccountBlance(int accountBlance) {
        this.accountBlance = accountBlance;
    }

    public int getAccountRedBlance() {
        return accountRedBlance;
    }

    public void setAccountRedBlance(int accountRedBlance) {
        this.accountRedBlance = accountRedBlance;
    }

    /**
     * Returns the stored reference directly; no copy is made, so a mutable value changed by the
     * caller is changed inside this model too.
     */
    public Object getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(Object bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public Object getBindingTime() {
        return bindingTime;
    }

    public void setBindingTime(Object bindingTime) {
        this.bindingTime = bindingTime;
    }

    public int getCanUseAccountBlance() {
        return canUseAccountBlance;
    }

    public void setCanUseAccountBlance(int canUseAccountBlance) {
        this.canUseAccountBlance = canUseAccountBlance;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public Object getCreateOper() {
        return createOper;
    }

    public void setCreateOper(Object createOper) {
        this.createOper = createOper;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCutomerUuid() {
        return cutomerUuid;
    }

    public void setCutomerUuid(String cutomerUuid) {
        this.cutomerUuid = cutomerUuid;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getDistributorAccount() {
        return distributorAccount;
    }

    public void setDistributorAccount(String distributorAccount) {
        this.distributorAccount = distributorAccount;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public int getExtraAccountBlance() {
        return extraAccountBlance;
    }

    public void setExtraAccountBlance(int extraAccountBlance) {
        this.extraAccountBlance = extraAccountBlance;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public MapConditionModel getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapConditionModel mapCondition) {
        this.mapCondition = mapCondition;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public Object getOpenAccountBankName() {
        return openAccountBankName;
    }

    public void setOpenAccountBankName(Object openAccountBankName) {
        this.openAccountBankName = openAccountBankName;
    }

    public Object getOper() {
        return oper;
    }

    public void setOper(Object oper) {
        this.oper = oper;
    }

    public Object getOperateMan() {
        return operateMan;
    }

    public void setOperateMan(Object operateMan) {
        this.operateMan = operateMan;
    }

    public Object getOperateTel() {
        return operateTel;
    }

    public void setOperateTel(Object operateTel) {
        this.operateTel = operateTel;
    }

    public Object getParentDistributor() {
        return parentDistributor;
    }

    public void setParentDistributor(Object parentDistributor) {
        this.parentDistributor = parentDistributor;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Object getPersonalRank() {
        return personalRank;
    }

    public void setPersonalRank(Object personalRank) {
        this.personalRank = personalRank;
    }

    public Object getPinyinFirstLetter() {
        return pinyinFirstLetter;
    }

    public void setPinyinFirstLetter(Object pinyinFirstLetter) {
        this.pinyinFirstLetter = pinyinFirstLetter;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getRecentConsumeState() {
        return recentConsumeState;
    }

    public void setRecentConsumeState(Object recentConsumeState) {
        this.recentConsumeState = recentConsumeState;
    }

    public double getSecondCommission() {
        return secondCommission;
    }

    public void setSecondCommission(double secondCommission) {
        this.secondCommission = secondCommission;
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

    public String getStoreuuid() {
        return storeuuid;
    }

    public void setStoreuuid(String storeuuid) {
        this.storeuuid = storeuuid;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public Object getTeamRank() {
        return teamRank;
    }

    public void setTeamRank(Object teamRank) {
        this.teamRank = teamRank;
    }

    /**
     * Returns an int even though totalOrderPrice beside it is double, so mixing them in arithmetic
     * widens the int to double.
     */
    public int getTotalBuyMoney() {
        return totalBuyMoney;
    }

    public void setTotalBuyMoney(int totalBuyMoney) {
        this.totalBuyMoney = totalBuyMoney;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    /**
     * Accepts any double, including negatives and NaN; nothing here rejects them.
     */
    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public double getTotalOrderPrice() {
        return totalOrderPrice;
    }

    public void setTotalOrderPrice(double totalOrderPrice) {
        this.totalOrderPrice = totalOrderPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getUpperCommission() {
        return upperCommission;
    }

    public void setUpperCommission(double upperCommission) {
        this.upperCommission = upperCommission;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Overwrites version outright; no check compares the new value with the old one.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Empty nested class. It is Serializable, so a DistributorModel holding a non-null value can
     * still be serialized.
     */
    public static class MapConditionModel implements Serializable {
    }
}
