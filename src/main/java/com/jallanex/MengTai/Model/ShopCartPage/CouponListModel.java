/*
 * Holds one coupon record as a plain bean: each field mirrors a key from the sample block above or
 * an added key, each getter returns its field as stored, and each setter overwrites it with no
 * checks. Every value except mapCondition is kept as a String, so amounts, counts, flags and
 * timestamps all arrive unparsed, and callers do their own parsing, validation and null handling.
 * Implementing Serializable lets a whole instance go through Java serialization, which works for
 * the nested mapCondition only because MapCondition is Serializable as well.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class CouponListModel implements Serializable {


    /**
     * uuid : 2c908cac5b3468a2015b4669d2740389
     * couponType : 1
     * denomination : 5000
     * issuedNum : 4000
     * createTime : 2017-02-24 14:45:18
     * makeFlag : 2
     * opeTime : 2017-02-24 15:33:34
     * couCondition : 50000
     * couConditionType : 1
     * startTime : 2017-02-24 00:00:00
     * endTime : 2017-02-26 00:00:00
     * limitNum : 1
     * couponTypeName : 抵价券
     * scope : 1
     * limitNumType : 1
     * oper : 8a629869593a1af0015942146e2c0578
     * convertIntegral : null
     * couponUrl : null
     * storeName : null
     * cansend : yes
     * canEdit : yes
     */

    private String uuid;
    /**
     * couponType, makeFlag, couConditionType, scope and limitNumType hold short numeric codes as
     * text, 1 or 2 in the sample; compare them as strings, because parsing would make "01" and "1"
     * equal while the stored text keeps them apart.
     */
    private String couponType;
    /**
     * denomination and couCondition are amounts in text form, 5000 and 50000 in the sample; parse
     * both before comparing, since as strings "9000" sorts after "50000" although it is the
     * smaller value.
     */
    private String denomination;
    /**
     * issuedNum is a count kept as text, 4000 in the sample; canIssuedNum, declared further down,
     * is a second count that the sample does not include.
     */
    private String issuedNum;
    /**
     * createTime, opeTime, startTime and endTime use the zero-padded yyyy-MM-dd HH:mm:ss layout in
     * the sample, so two such strings order by time under String.compareTo; a value in any other
     * layout breaks that ordering.
     */
    private String createTime;
    private String makeFlag;
    private String opeTime;
    private String couCondition;
    private String couConditionType;
    private String startTime;
    private String endTime;

    private String limitNum;
    private String couponTypeName;
    private String scope;
    private String limitNumType;
    private String oper;
    /**
     * convertIntegral, couponUrl and storeName are null in the sample, so their getters can hand
     * back null.
     */
    private String convertIntegral;
    private String couponUrl;
    private String storeName;
    /**
     * cansend and canEdit carry the text yes in the sample rather than booleans;
     * "yes".equals(value) tests them and also gives false for null.
     */
    private String cansend;
    private String canEdit;
    /**
     * canIssuedNum and every field after it are missing from the sample, so they stay null until a
     * setter fills them.
     */
    private String canIssuedNum;
    private MapCondition mapCondition;
    private String storeUuid;
    private String sortType;
    private String delFlag;
    private String collectType;
    private String sortName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getConvertIntegral() {
        return convertIntegral;
    }

    public void setConvertIntegral(String convertIntegral) {
        this.convertIntegral = convertIntegral;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouConditionType() {
        return couConditionType;
    }

    public void setCouConditionType(String couConditionType) {
        this.couConditionType = couConditionType;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getMakeFlag() {
        return makeFlag;
    }

    public void setMakeFlag(String makeFlag) {
        this.makeFlag = makeFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getCanIssuedNum() {
        return canIssuedNum;
    }

    public void setCanIssuedNum(String canIssuedNum) {
        this.canIssuedNum = canIssuedNum;
    }

    /**
     * Returns the stored MapCondition object itself, not a copy, so changes made through the
     * returned reference are seen by this record too.
     */
    public MapCondition getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapCondition mapCondition) {
        this.mapCondition = mapCondition;
    }

    public String getIssuedNum() {
        return issuedNum;
    }

    public void setIssuedNum(String issuedNum) {
        this.issuedNum = issuedNum;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getLimitNumType() {
        return limitNumType;
    }

    public void setLimitNumType(String limitNumType) {
        this.limitNumType = limitNumType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouCondition() {
        return couCondition;
    }

    public void setCouCondition(String couCondition) {
        this.couCondition = couCondition;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getCansend() {
        return cansend;
    }

    public void setCansend(String cansend) {
        this.cansend = cansend;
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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

}
