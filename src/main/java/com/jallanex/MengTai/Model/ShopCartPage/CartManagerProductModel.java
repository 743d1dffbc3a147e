/*
 * Holds one cart line's product, quantity, prices and stock state as a serializable bean with a
 * getter and setter per field and no logic. Prices are doubles and counts are ints, so an unset
 * price reads 0.0 and an unset count reads 0, while unset String fields read null.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class CartManagerProductModel implements Serializable {
    private String uuid;
    private String productUuid;
    /**
     * Not checked against soldNum or skuState; zero or negative values are stored as given.
     */
    private int buyNum;
    private String skuNo;
    private String productImg;
    private String productName;
    private int soldNum;

    private String cartManagerUuid;
    /**
     * A String, not a boolean, so callers compare its text; null means it was never set.
     */
    private String checked;

    private double nowPrice;// 当前商品销售价格
    /**
     * Not derived here from nowPrice and buyNum: 3 items at 12.5 show 37.5 only if a caller sets
     * it. Because these are doubles, a sum such as 0.1 plus 0.2 gives 0.30000000000000004, so
     * rounding for display is left to callers.
     */
    private double totalPrice;// 当前商品小计
    private double saleMinPrice;// 参加活动后当前商品最低价
    private String skuState;// 当前商品库存状态
    private double promotionOfferMoney;// 参加活动优惠的金额
    /**
     * A text flag rather than a boolean, and its values are not defined in this class.
     */
    private String esistedInDb;// 本地数据库是否存在
    private double discountAmountPrice;// 参与组合活动的商品折扣金额
    /**
     * Null until set, and stored by reference, so changes to the passed array show here.
     */
    private AttValues[] specList; // 发送订单时,sku属性值列表.

    /**
     * Both default to 0.0, which cannot be told apart from a real zero price.
     */
    private double marketPrice; // 市场价
    private double basePrice;    // 基础售价

    public AttValues[] getSpecList() {
        return specList;
    }

    public void setSpecList(AttValues[] specList) {
        this.specList = specList;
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

    public String getCartManagerUuid() {
        return cartManagerUuid;
    }

    public void setCartManagerUuid(String cartManagerUuid) {
        this.cartManagerUuid = cartManagerUuid;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public double getDiscountAmountPrice() {
        return discountAmountPrice;
    }

    public void setDiscountAmountPrice(double discountAmountPrice) {
        this.discountAmountPrice = discountAmountPrice;
    }

    public String getEsistedInDb() {
        return esistedInDb;
    }

    public void setEsistedInDb(String esistedInDb) {
        this.esistedInDb = esistedInDb;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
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

    public double getPromotionOfferMoney() {
        return promotionOfferMoney;
    }

    public void setPromotionOfferMoney(double promotionOfferMoney) {
        this.promotionOfferMoney = promotionOfferMoney;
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

    public String getSkuState() {
        return skuState;
    }

    public void setSkuState(String skuState) {
        this.skuState = skuState;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Overwrites the subtotal without recomputing it from the price and quantity fields.
     */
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
