/*
 * Flat Serializable holder for one order line: product and SKU, prices, counts, state codes and
 * audit fields, each with a plain getter and setter. No method reads or changes another field, so
 * there is no call order to keep and nothing is checked. Unset strings and the array stay null,
 * and unset ints stay 0. Prices are kept as strings and counts as ints, so any arithmetic on them
 * is the caller's job.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderDetailMModel implements Serializable {


    /**
     * appraiseState : 0
     * basePrice : 0.01
     * buyNum : 1
     * createOpeTime : 2017-09-05 11:12:02
     * createOper : 14105936382764032010
     * delFlag : 0
     * detailState : 1
     * freeMoney : 0
     * integral : 0
     * marketPrice : 0.01
     * note :
     * opeTime : 2017-09-05 11:12:02
     * oper : 14105936382764032010
     * orderMainUuid : 14135995689711616001
     * payPrice : 0.01
     * productMainImageKey : 1067/1101/20170927154411832.png
     * productName : 单号测试用的
     * productUuid : 14098812577386496015
     * promotionPrice : 0
     * refundMoney : 0
     * returnNum : 0
     * saleMinPrice : 0.01
     * skuNo : D2977
     * skuPayPrice : 0.01
     * sortName : 美颜仪器
     * sortType : 4
     * spec : 顔色:黑色;大小:34寸;
     * specList : [null]
     * specStr :  
     * sunState : JDDD2
     * tempPrice : 0
     * totalFreePrice : 0
     * totalPrice : 0.01
     * uuid : 14136954443186176005
     * version : 0
     */

    private String appraiseState;
    /**
     * Amounts are kept as text such as "0.01", so no rounding happens here; a caller must parse
     * them before adding or comparing, and a null amount throws when parsed.
     */
    private String basePrice;
    /**
     * A plain int, so an absent count reads as 0 rather than null.
     */
    private int buyNum;
    private String createOpeTime;
    /**
     * IDs such as the sample's 14105936382764032010 have 20 digits, which is above the long
     * maximum 9223372036854775807, so they can only be held as strings.
     */
    private String createOper;
    /**
     * An int flag, 0 in the sample; nothing here filters on it.
     */
    private int delFlag;
    /**
     * State codes are opaque strings here; this class compares or maps none of them.
     */
    private String detailState;
    private String freeMoney;
    private String integral;
    private String marketPrice;
    private String note;
    private String opeTime;
    private String oper;
    /**
     * Same 20-digit form as the other IDs; it links this line to its order by value only, not by
     * an object reference.
     */
    private String orderMainUuid;
    private String payPrice;
    /**
     * A relative path-like key as in the sample, not a full address; nothing here joins it to a
     * host.
     */
    private String productMainImageKey;
    private String productName;
    private String productUuid;
    private String promotionPrice;
    private String refundMoney;
    private int returnNum;
    private String saleMinPrice;
    private String skuNo;
    private String skuPayPrice;
    private String sortName;
    private String sortType;
    /**
     * Name:value pairs each end in ";", as in the sample; split(";") on that sample gives two
     * pairs, because Java drops the trailing empty piece.
     */
    private String spec;
    /**
     * The sample value is only whitespace, so an isEmpty check alone would treat it as present.
     */
    private String specStr;
    private String sunState;
    private String tempPrice;
    private String totalFreePrice;
    /**
     * Stored as given; no field here is derived from another, even though the sample's 0.01
     * matches basePrice 0.01 times buyNum 1.
     */
    private String totalPrice;
    private String uuid;
    /**
     * An int counter, 0 in the sample; this class never increments it.
     */
    private int version;
    /**
     * The sample shows [null], so the array can be non-empty yet hold null entries, and each
     * element must be checked before use.
     */
    private SpecListModel[] specList;

    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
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

    public String getDetailState() {
        return detailState;
    }

    public void setDetailState(String detailState) {
        this.detailState = detailState;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public void setOrderMainUuid(String orderMainUuid) {
        this.orderMainUuid = orderMainUuid;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getProductMainImageKey() {
        return productMainImageKey;
    }

    public void setProductMainImageKey(String productMainImageKey) {
        this.productMainImageKey = productMainImageKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public String getSaleMinPrice() {
        return saleMinPrice;
    }

    public void setSaleMinPrice(String saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSkuPayPrice() {
        return skuPayPrice;
    }

    public void setSkuPayPrice(String skuPayPrice) {
        this.skuPayPrice = skuPayPrice;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpecStr() {
        return specStr;
    }

    public void setSpecStr(String specStr) {
        this.specStr = specStr;
    }

    public String getSunState() {
        return sunState;
    }

    public void setSunState(String sunState) {
        this.sunState = sunState;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    public String getTotalFreePrice() {
        return totalFreePrice;
    }

    public void setTotalFreePrice(String totalFreePrice) {
        this.totalFreePrice = totalFreePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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
     * Hands back the array itself, not a copy, so changing its elements changes this object.
     */
    public SpecListModel[] getSpecList() {
        return specList;
    }

    /**
     * Keeps the caller's array by reference, so later changes by the caller show through
     * getSpecList.
     */
    public void setSpecList(SpecListModel[] specList) {
        this.specList = specList;
    }
}
