/*
 * Collects the parameters for buying one product specification directly. Product, spec, quantity
 * and store are given to the only constructor. The promotion id, price-strategy id and flash-sale
 * choice id are added afterwards through setters. Serializable, so the whole set can be passed
 * between components as one object. Every value, the quantity included, is a String.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class FastBuyParamModel implements Serializable {

    private String productUuid; // 商品编号
    private String skuNo; // 商品规格编号
    private String promotionUuid; // 商品促销活动编号（优惠、减免、秒杀等）
    private String productPromotion; // 商品价格策略编号
    /**
     * The only field with an initializer, so it reads "1" unless setPayType replaces it; the
     * constructor leaves it alone.
     */
    private String payType = "1"; // 付款类型，默认为1
    /**
     * Quantity as text; nothing here checks that it is numeric or positive.
     */
    private String number; // 商品购买数量
    private String storeUuid; // 门店编号
    private String chooseId; // 限时抢购 抢购商品编号

    /**
     * Stores the four values as given, with no checks. promotionUuid, productPromotion and
     * chooseId stay null until their setters run.
     */
    public FastBuyParamModel(String productUuid, String skuNo, String number, String storeUuid) {
        this.productUuid = productUuid;
        this.skuNo = skuNo;
        this.number = number;
        this.storeUuid = storeUuid;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public void setPromotionUuid(String promotionUuid) {
        this.promotionUuid = promotionUuid;
    }

    public String getProductPromotion() {
        return productPromotion;
    }

    public void setProductPromotion(String productPromotion) {
        this.productPromotion = productPromotion;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

}
