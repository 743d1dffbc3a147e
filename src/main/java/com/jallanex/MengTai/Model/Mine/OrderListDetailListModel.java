/*
 * Holds one line item of an order: the product it refers to, how many were bought or returned,
 * several prices, the spec as text and as an array of spec entries, and record details such as
 * operator, times and version. Every field is private and reached only through a plain getter and
 * setter pair with no checks or conversions, so each keeps exactly what was last set. Until set,
 * numeric fields read 0, while the strings and the spec array read null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Implements Serializable, so default Java serialization writes every field, since none is
 * transient or static. No serialVersionUID is declared, so the JVM computes one from the class
 * shape; adding, removing or retyping a field changes it, and copies serialized before the change
 * then fail to read back.
 */
public class OrderListDetailListModel implements Serializable {

    //评价状态
    private String appraiseState;
    //基础价格
    private double basePrice;
    //购买数量
    private int buyNum;
    //创建操作时间
    private String createOpeTime;
    //创建操作人
    private String createOper;
    //是否删除
    private int delFlag;
    //订单详情明细状态
    private String detailState;
    //让利金额
    private int freeMoney;
    //积分
    private int integral;
    //市场价格
    private double marketPrice;
    //操作时间
    private String opeTime;
    //操作人
    private String oper;
    //订单
    private String orderMainUuid;
    //支付价格
    private double payPrice;
    //缩略图
    private String productMainImageKey;
    //商品名称
    private String productName;
    //商品
    private String productUuid;
    //促销价格
    private double promotionPrice;
    //退款金额
    private double refundMoney;
    //返回数量
    private int returnNum;
    //销售最低价格
    private double saleMinPrice;
    //门店商品编号
    private String skuNo;
    //排序名称
    private String sortName;
    //排序方向
    private String sortType;
    //规格
    private String spec;
    //规格列表
    private SpecListModel[] specList;
    //规格字符串
    private String specStr;
    private String sunState;
    //临时价格
    private double tempPrice;
    //应返金额
    private double totalFreePrice;
    //支付金额
    private double totalPrice;
    //主键
    private String uuid;
    //版本
    private int version;

    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    /**
     * The base price is stored apart from marketPrice, promotionPrice, payPrice, saleMinPrice and
     * tempPrice; no method relates these, so setting one leaves the others unchanged.
     */
    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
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

    /**
     * Unlike the other money fields, free money is an int and holds whole numbers only; storing
     * 2.5 needs a cast that drops the fraction and keeps 2.
     */
    public int getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(int freeMoney) {
        this.freeMoney = freeMoney;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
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

    /**
     * Pay price is a binary floating-point double, so sums of such values can carry tiny errors:
     * 0.1 + 0.2 gives 0.30000000000000004, which matters when testing totals for equality or
     * showing them unrounded.
     */
    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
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

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    /**
     * Return count and buyNum are separate ints with no check between them, so nothing here keeps
     * returnNum from exceeding buyNum or going negative.
     */
    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public double getSaleMinPrice() {
        return saleMinPrice;
    }

    public void setSaleMinPrice(double saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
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

    /**
     * The spec is held three ways, spec and specStr as strings and specList as an array; each has
     * its own setter and none is built from another, so callers must set whichever one they later
     * read.
     */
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

    public double getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(double tempPrice) {
        this.tempPrice = tempPrice;
    }

    public double getTotalFreePrice() {
        return totalFreePrice;
    }

    public void setTotalFreePrice(double totalFreePrice) {
        this.totalFreePrice = totalFreePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Version is an int that reads 0 when unset; nothing here increments it.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the stored array itself, not a copy, so writing to an element changes this line item
     * too; the result is null if never set and may have length 0.
     */
    public SpecListModel[] getSpecList() {
        return specList;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through this object.
     */
    public void setSpecList(SpecListModel[] specList) {
        this.specList = specList;
    }
}
