/*
 * Serializable bean for one sub-order line. It holds product, SKU and spec data, quantities,
 * prices, refund figures, state strings and the parent order uuid. Money values are doubles,
 * buyNum and returnNum are ints, and the rest are Strings plus an AttrModel array of specs. The
 * class computes nothing: totalPrice, payPrice and refundMoney are stored as given, not derived
 * from buyNum or unit prices.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class CommentOrderModel implements Serializable {
    private String appraiseState;//评论状态
    /**
     * Unset money fields read 0.0, which cannot be told apart from a real zero amount.
     */
    private double basePrice;//主订单金额
    /**
     * buyNum and returnNum are independent ints; nothing keeps returnNum at or below buyNum.
     */
    private int buyNum;//购买数量
    private String createOpeTime;//创建时间
    /**
     * delFlag is plain text; no value of it is checked or interpreted here.
     */
    private String delFlag;
    private String detailState;//订单主变，支付或则发货-待付款，待发货，已发货
    private double freeMoney;//运费
    /**
     * integral is a double, so fractional points can be held.
     */
    private double integral;//申请退货的时候返回的积分数量
    private double marketPrice;//市场价
    private String orderMainUuid;//对应主订单的UUID
    private double payPrice;//实际支付价格
    private String productMainImageKey;
    private String productName;
    private String productUuid;
    private double promotionPrice;//促销价
    /**
     * refundMoney is stored alongside payPrice with no check that it stays within it.
     */
    private double refundMoney;//申请退货的时候返回的实际该退款的金额
    private int returnNum;//该商品已退款退货过的数量
    private double saleMinPrice;//最低售价
    private String skuNo;//sku编号
    /**
     * specStr is stored separately from specList; neither is built from the other.
     */
    private String specStr;//规格显示数据
    private double totalPrice;//总价
    /**
     * uuid identifies this sub-order and orderMainUuid its parent; the class holds no reference to
     * the parent object.
     */
    private String uuid;//订单子uuid
    /**
     * Spec entries. The getter returns this array itself, so changes made through it alter the
     * model, and it is null until set.
     */
    private AttrModel[] specList;

    public AttrModel[] getSpecList() {
        return specList;
    }

    public void setSpecList(AttrModel[] specList) {
        this.specList = specList;
    }

    /**
     * The remaining accessors store and return values unchanged.
     */
    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDetailState() {
        return detailState;
    }

    public void setDetailState(String detailState) {
        this.detailState = detailState;
    }

    public double getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(double freeMoney) {
        this.freeMoney = freeMoney;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public void setOrderMainUuid(String orderMainUuid) {
        this.orderMainUuid = orderMainUuid;
    }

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

    public double getSaleMinPrice() {
        return saleMinPrice;
    }

    /**
     * saleMinPrice is a double here, while AddGroupProductModel keeps its saleMinPrice as text.
     */
    public void setSaleMinPrice(double saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    /**
     * skuNo is text and is not linked to productUuid here.
     */
    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSpecStr() {
        return specStr;
    }

    public void setSpecStr(String specStr) {
        this.specStr = specStr;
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
}
