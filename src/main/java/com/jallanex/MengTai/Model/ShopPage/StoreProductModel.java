/*
 * Describes one sku of a store product as a Serializable bean, with product, price, stock,
 * shipping, promotion and store fields side by side. Here uuid is the sku id and productUuid the
 * product id, so the two are separate keys and must not be swapped. Every field has a plain getter
 * and setter with no validation, so values come back exactly as set. Unset references stay null,
 * numbers stay 0 and flags stay false.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 微店商品model
 */
public class StoreProductModel implements Serializable {
    /**
     * SK, 规格[多个,]
     */
    private AttributeValueModel[] attrList;

    /**
     * 后台分类UUID
     */
    private String backCategoryUuid;

    /**
     * sku基数值
     */
    private double baseValueNewSku;

    /**
     * 品牌名
     */
    private String brandName;

    /**
     * 货到付款
     */
    private boolean canArrivalPay;

    /**
     * 包邮
     */
    private boolean canFreePostage;

    /**
     * 评论数
     */
    private int commentCount;

    /**
     * 默认Sku
     */
    private boolean defaultSku;

    /**
     * 产品描述
     */
    private String desc;

    /**
     * 配送公司
     */
    private String distributeCompany;

    /**
     * 是否路演商品
     */
    private boolean hasPromotion;

    /**
     * 是否有库存
     */
    private boolean hasStock;

    /**
     * 最低价
     */
    private double lowestPrice;

    /**
     * 市场价
     */
    private double marketPrice;

    /**
     * 图片集合
     */
    private String pic;

    /**
     * 图片描述集合
     */
    private String picTitle;

    /**
     * 销售价
     */
    private double price;

    /**
     * 产品名
     */
    private String productName;

    /**
     * 产品id
     */
    private String productUuid;

    /**
     * 路演活动信息
     */
    private StoreProductPromotionModel[] promotionList;

    /**
     * 路演ID
     */
    private String promotionUuid;

    /**
     * 销量
     */
    private int sales;

    /**
     * 是否为首页全类搜索商品
     */
    private boolean searchSwitch;

    /**
     * 上架时间
     */
    private long shelveTime;

    /**
     * sku排序权重值
     */
    private double skuGrade;

    /**
     * 店铺所在区域
     */
    private String storeArea;

    /**
     * 店铺Logo
     */
    private String storeLogo;

    /**
     * 店铺名称
     */
    private String storeName;

    /**
     * 店铺id
     */
    private String storeUuid;

    /**
     * 商品名称
     */
    private String title;

    /**
     * skuId
     */
    private String uuid;

    /**
     * Returns the spec array by reference, not a copy, and null until set; serializing a model
     * with a non-null array also serializes each element, so the element type must be
     * Serializable.
     */
    public AttributeValueModel[] getAttrList() {
        return attrList;
    }

    public void setAttrList(AttributeValueModel[] attrList) {
        this.attrList = attrList;
    }

    public String getBackCategoryUuid() {
        return backCategoryUuid;
    }

    public void setBackCategoryUuid(String backCategoryUuid) {
        this.backCategoryUuid = backCategoryUuid;
    }

    /**
     * Stored as a plain double with no range check, so negative or NaN values are kept as given.
     */
    public double getBaseValueNewSku() {
        return baseValueNewSku;
    }

    public void setBaseValueNewSku(double baseValueNewSku) {
        this.baseValueNewSku = baseValueNewSku;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Boolean getters use the is- prefix on the field name, so bean-style tools that read
     * accessors see the property as canArrivalPay, matching the field.
     */
    public boolean isCanArrivalPay() {
        return canArrivalPay;
    }

    public void setCanArrivalPay(boolean canArrivalPay) {
        this.canArrivalPay = canArrivalPay;
    }

    public boolean isCanFreePostage() {
        return canFreePostage;
    }

    public void setCanFreePostage(boolean canFreePostage) {
        this.canFreePostage = canFreePostage;
    }

    /**
     * An int, so counts above 2147483647 cannot be held; the default is 0 until set.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isDefaultSku() {
        return defaultSku;
    }

    public void setDefaultSku(boolean defaultSku) {
        this.defaultSku = defaultSku;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDistributeCompany() {
        return distributeCompany;
    }

    public void setDistributeCompany(String distributeCompany) {
        this.distributeCompany = distributeCompany;
    }

    /**
     * This flag and promotionList are set separately, and nothing here keeps the flag true only
     * when the list has entries, so readers should check both.
     */
    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    /**
     * Only a yes or no flag; this class holds no stock quantity, so how much is left cannot be
     * read from it.
     */
    public boolean isHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    /**
     * lowestPrice, marketPrice and price are independent fields; no ordering between them is
     * enforced, so a lowest price above the sale price is kept as given.
     */
    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Returned as one String; this class does no splitting or parsing of it, and the same holds
     * for picTitle.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }

    /**
     * Prices are binary doubles, so decimal amounts are approximate: 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before showing or comparing.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public void setPromotionUuid(String promotionUuid) {
        this.promotionUuid = promotionUuid;
    }

    /**
     * Held as an int and returned as set; it is not derived from any other field here.
     */
    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public boolean isSearchSwitch() {
        return searchSwitch;
    }

    public void setSearchSwitch(boolean searchSwitch) {
        this.searchSwitch = searchSwitch;
    }

    /**
     * A long returned exactly as set; no unit or time zone conversion happens in this class.
     */
    public long getShelveTime() {
        return shelveTime;
    }

    public void setShelveTime(long shelveTime) {
        this.shelveTime = shelveTime;
    }

    /**
     * Only stores the weight; this class does no sorting itself, so any ordering by it is done by
     * the caller.
     */
    public double getSkuGrade() {
        return skuGrade;
    }

    public void setSkuGrade(double skuGrade) {
        this.skuGrade = skuGrade;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    /**
     * Store name, logo, area and id are repeated on every product, so products of one store each
     * carry their own copy and can disagree if set separately.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The sku id; distinct from productUuid, which names the product this sku belongs to.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the promotion array itself, not a copy; null when no list was set.
     */
    public StoreProductPromotionModel[] getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(StoreProductPromotionModel[] promotionList) {
        this.promotionList = promotionList;
    }
}
