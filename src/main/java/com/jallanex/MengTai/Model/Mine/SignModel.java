/*
 * Holds one customer's sign-in record: counts, timestamps, identifiers and a nested condition
 * object, each read and written through a plain accessor pair with no validation. Times and the
 * daily red amount are strings, while delFlag, loopSignCount, signTotalCount and version are ints
 * that read 0 when unset. It implements Serializable, and so does its nested MapConditionBean, so
 * a whole record including mapCondition can pass through Java serialization.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class SignModel implements Serializable {

    private String createOpeTime;
    private String createOper;
    private String customerAccount;
    private String customerUuid;
    /**
     * Kept as a String, unlike the int counters, so a caller must parse it before comparing or
     * adding.
     */
    private String dayObtainRedNum;
    /**
     * delFlag is an int, so an absent value reads as 0 rather than null, and callers cannot tell
     * the two apart.
     */
    private int delFlag;
    private String firstSignTime;
    private String latelySignTime;
    private String loopFirstSignTime;
    /**
     * loopSignCount and signTotalCount are separate counters; setting one never updates the other,
     * so a caller recording a new sign-in must update each itself.
     */
    private int loopSignCount;
    private MapConditionBean mapCondition;
    private String opeTime;
    private String oper;
    private int signTotalCount;
    private String sortName;
    private String sortType;
    private String uuid;
    private int version;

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

    public String getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getFirstSignTime() {
        return firstSignTime;
    }

    public void setFirstSignTime(String firstSignTime) {
        this.firstSignTime = firstSignTime;
    }

    public String getLatelySignTime() {
        return latelySignTime;
    }

    public void setLatelySignTime(String latelySignTime) {
        this.latelySignTime = latelySignTime;
    }

    public String getLoopFirstSignTime() {
        return loopFirstSignTime;
    }

    public void setLoopFirstSignTime(String loopFirstSignTime) {
        this.loopFirstSignTime = loopFirstSignTime;
    }

    public int getLoopSignCount() {
        return loopSignCount;
    }

    public void setLoopSignCount(int loopSignCount) {
        this.loopSignCount = loopSignCount;
    }

    public MapConditionBean getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapConditionBean mapCondition) {
        this.mapCondition = mapCondition;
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

    public int getSignTotalCount() {
        return signTotalCount;
    }

    public void setSignTotalCount(int signTotalCount) {
        this.signTotalCount = signTotalCount;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * These accessors read and write the dayObtainRedNum field declared near the top, with no
     * conversion between string and number.
     */
    public String getDayObtainRedNum() {
        return dayObtainRedNum;
    }

    public void setDayObtainRedNum(String dayObtainRedNum) {
        this.dayObtainRedNum = dayObtainRedNum;
    }


    /**
     * Declares no members, yet it must implement Serializable: SignModel is Serializable and holds
     * a non-transient MapConditionBean field, and without this a non-null mapCondition would make
     * serialization throw NotSerializableException.
     */
    public static class MapConditionBean implements Serializable {


    }
}
