/*
 * Holds everything shown for one product: names, prices, stock, images, favorite flags and counts,
 * store details, promotions, protections, red-envelope figures and delivery addresses. Beside that
 * data it holds selection fields (selectAttrValues, selectAttrModel, selectSkuNo, buyNumber) with
 * setters like the rest. selectAttrModel, buyNumber and selectSkuNo are the only fields given
 * initial values, so they are non-null from construction. Every other object field is null and
 * every numeric one is zero until set. The class is Serializable, so serializing an instance
 * succeeds only if each non-null object it references also implements Serializable.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.MengTai.Model.ShopCartPage.AttrStockModel;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;
import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ProductDetailInfoModel implements Serializable{
    private ChoosedAttributeInValueJson[] selectAttrValues;
    /**
     * LinkedHashMap keeps insertion order: putting a colour entry and then a size entry makes
     * iteration return colour, then size. It is created empty for each instance, so
     * getSelectAttrModel never returns null unless null is passed to the setter.
     */
    private LinkedHashMap<String,AttributeValueModel>selectAttrModel = new LinkedHashMap<>();
    private String adviceNote;
    /**
     * A primitive int, so an absent count reads 0.
     */
    private int appCount;
    private AttrStockModel attrStock;
    /**
     * A primitive double like shopPrice, redMoney and shareMoney; each reads 0.0 until set.
     */
    private double shopMinPrice;
    private String bigImageUrl;
    private String centerImageUrl;
    private String smallImageUrl;
    /**
     * Starts at "1", so a fresh model already stands for a quantity of one. It is text, so
     * arithmetic needs parsing, e.g. Integer.parseInt("1") + 1 gives 2.
     */
    private String buyNumber = "1";
    /**
     * Initialised non-null, unlike skuNo below, so calling methods on it straight after
     * construction does not throw NullPointerException.
     */
    private String selectSkuNo = "";
    private String favoriteCount;
    private String hasFavorite;
    private String hasStoreFavorite;
    private String logUrl;
    private String marketPrice;
    private double redMoney;
    private double shopPrice;
    /**
     * Separate from selectSkuNo; nothing here copies one into the other, so each must be set on
     * its own.
     */
    private String skuNo;
    private String state;
    private String stock;
    private String productCount;
    private String productName;
    private String productUuid;
    private String saleCount;
    private double shareMoney;
    private String storeFavoriteCount;
    private String storeFavoriteUuid;
    private String storeName;
    private String valuUuids;
    private String storeScore;
    private String storeUuid;
    private String productFavoriteUuid;
    /**
     * Same element type as storePromotions; the two arrays are stored and returned independently.
     */
    private ProductPromotionModel[] productPromotions;

    private String delFlag;
    private String desc;
    private String attrName;
    private String nowTime;

    private String prodAttrs;

    private ProductPromotionModel[] storePromotions;

    private ProductMultyImageModel[] productMultiImage; //多图展示

    private PorductProtectModel [] protections; //消费者保障服务

    /**
     * Face value as a double, while the remaining balance below is a String, so comparing them
     * needs parsing.
     */
    private double redEnvelopeMoney ; //红包面值
    private String redEnvelopeBalance; //购买本商品生成红包的剩余

    private GoodAddressModel[] addressList;

    /**
     * Capitalised field name. setAddressUuid can assign it without this. because its parameter,
     * addressUuid, differs in case, so the two names never clash.
     */
    private String AddressUuid;


    public AttrStockModel getAttrStock() {
        return attrStock;
    }

    public void setAttrStock(AttrStockModel attrStock) {
        this.attrStock = attrStock;
    }

    public String getProdAttrs() {
        return prodAttrs;
    }

    public void setProdAttrs(String prodAttrs) {
        this.prodAttrs = prodAttrs;
    }

    public String getAddressUuid() {
        return AddressUuid;
    }

    public void setAddressUuid(String addressUuid) {
        AddressUuid = addressUuid;
    }

    public GoodAddressModel[] getAddressList() {
        return addressList;
    }

    public void setAddressList(GoodAddressModel[] addressList) {
        this.addressList = addressList;
    }

    /**
     * Uses customerAdress, which is declared further down; Java lets a method refer to a field
     * declared later in the class body.
     */
    public String getCustomerAdress() {
        return customerAdress;
    }

    public void setCustomerAdress(String customerAdress) {
        this.customerAdress = customerAdress;
    }

    private String customerAdress;



    public double getRedEnvelopeMoney() {
        return redEnvelopeMoney;
    }

    public void setRedEnvelopeMoney(double redEnvelopeMoney) {
        this.redEnvelopeMoney = redEnvelopeMoney;
    }

    public String getRedEnvelopeBalance() {
        return redEnvelopeBalance;
    }

    public void setRedEnvelopeBalance(String redEnvelopeBalance) {
        this.redEnvelopeBalance = redEnvelopeBalance;
    }
    public ProductMultyImageModel[] getProductMultiImage() {
        return productMultiImage;
    }

    public void setProductMultiImage(ProductMultyImageModel[] productMultiImage) {
        this.productMultiImage = productMultiImage;
    }

    public PorductProtectModel[] getProtections() {
        return protections;
    }

    public void setProtections(PorductProtectModel[] protections) {
        this.protections = protections;
    }

    public ProductPromotionModel[] getStorePromotions() {
        return storePromotions;
    }

    public void setStorePromotions(ProductPromotionModel[] storePromotions) {
        this.storePromotions = storePromotions;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getValuUuids() {
        return valuUuids;
    }

    public void setValuUuids(String valuUuids) {
        this.valuUuids = valuUuids;
    }

    public double getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(double redMoney) {
        this.redMoney = redMoney;
    }

    public double getShopMinPrice() {
        return shopMinPrice;
    }

    public void setShopMinPrice(double shopMinPrice) {
        this.shopMinPrice = shopMinPrice;
    }

    public String getSelectSkuNo() {
        return selectSkuNo;
    }

    public void setSelectSkuNo(String selectSkuNo) {
        this.selectSkuNo = selectSkuNo;
    }

    public String getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(String buyNumber) {
        this.buyNumber = buyNumber;
    }

    /**
     * Stores the given map reference rather than copying its entries, so caller and model share
     * one map afterwards. Passing null replaces the initial empty map, and the getter then returns
     * null.
     */
    public void setSelectAttrModel(LinkedHashMap<String, AttributeValueModel> selectAttrModel) {
        this.selectAttrModel = selectAttrModel;
    }
    /**
     * Returns the live map, so entries a caller adds or removes change this model's selection
     * directly.
     */
    public LinkedHashMap<String, AttributeValueModel> getSelectAttrModel() {
        return selectAttrModel;
    }
    public ProductPromotionModel[] getProductPromotions() {
        return productPromotions;
    }

    public void setProductPromotions(ProductPromotionModel[] productPromotions) {
        this.productPromotions = productPromotions;
    }

    public String getAdviceNote() {
        return adviceNote;
    }

    public void setAdviceNote(String adviceNote) {
        this.adviceNote = adviceNote;
    }

    public int getAppCount() {
        return appCount;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public void setCenterImageUrl(String centerImageUrl) {
        this.centerImageUrl = centerImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getStoreFavoriteCount() {
        return storeFavoriteCount;
    }

    public void setStoreFavoriteCount(String storeFavoriteCount) {
        this.storeFavoriteCount = storeFavoriteCount;
    }

    public String getHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(String hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public String getHasStoreFavorite() {
        return hasStoreFavorite;
    }

    public void setHasStoreFavorite(String hasStoreFavorite) {
        this.hasStoreFavorite = hasStoreFavorite;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(double shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductFavoriteUuid() {
        return productFavoriteUuid;
    }

    public void setProductFavoriteUuid(String productFavoriteUuid) {
        this.productFavoriteUuid = productFavoriteUuid;
    }

    public String getStoreFavoriteUuid() {
        return storeFavoriteUuid;
    }

    public void setStoreFavoriteUuid(String storeFavoriteUuid) {
        this.storeFavoriteUuid = storeFavoriteUuid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(String storeScore) {
        this.storeScore = storeScore;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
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

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * Kept alongside selectAttrModel but set independently, so nothing here keeps the array and
     * the map in step.
     */
    public ChoosedAttributeInValueJson[] getSelectAttrValues() {
        return selectAttrValues;
    }

    public void setSelectAttrValues(ChoosedAttributeInValueJson[] selectAttrValues) {
        this.selectAttrValues = selectAttrValues;
    }

    public double getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(double shareMoney) {
        this.shareMoney = shareMoney;
    }
}
