/*
 * Serializable bean for one product SKU, used as skuInfo in AddGroupResponse. It holds naming,
 * image key, prices, commission, seckill figures, stock, status and owning store. Only marketPrice
 * and price are doubles; every other value, including supply price, minimum sale price and stock,
 * is kept as a String. Accessors pass values straight through with no conversion or validation, so
 * unset strings read null and unset doubles read 0.0.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class AddGroupProductModel implements Serializable{

    private String attrGroupValue;//商品规格
    private String attrName;
    private String commissionRatio;//佣金
    private String createOpeTime;//创建时间
    private String imgKey;//商品图片
    /**
     * A missing market price reads 0.0, the same as a real zero; the setter accepts any double,
     * negative or NaN included.
     */
    private  double marketPrice;//市场价
    private  double price;//商品售价
    private String opeTime;//操作时间
    private String productName;//商品名称
    private String productUuid;//商品uuid
    /**
     * Unlike price, the supply price is text, so comparing the two needs parsing first.
     */
    private String providePrice;//商品供货价
    private String recommendState;//推荐状态（是否推荐商品）
    private String redMoney;//推广红利
    private String saleMinPrice;//最低售价
    private String saleType;//销售类型（是否是拼团销售等）
    private String secKillPriceStr;//秒杀售价
    /**
     * Seckill proportion, sales and stock are text like the seckill price, with no numeric form
     * kept.
     */
    private String secKillSalesProportionStr;
    private String secKillSalesStr;
    private String secKillStockStr;
    private String skuNo;//sku编号
    private String skuUuid;//skuuuid
    private String specDefault;//什么默认规格
    /**
     * stataStr and state are separate fields; the class keeps no link between them, so setting one
     * leaves the other unchanged.
     */
    private String stataStr;//状态
    private String state;
    /**
     * Stock is text; an empty or non-numeric value is stored as is.
     */
    private String stock;//库存
    private String storeUuid;//店铺uuid

    /**
     * The getters and setters below copy nothing and derive nothing; each maps one-to-one onto its
     * field.
     */
    public String getAttrGroupValue() {
        return attrGroupValue;
    }

    public void setAttrGroupValue(String attrGroupValue) {
        this.attrGroupValue = attrGroupValue;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(String commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * price is the double sale price, kept alongside the text-valued saleMinPrice and
     * secKillPriceStr.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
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

    public String getProvidePrice() {
        return providePrice;
    }

    public void setProvidePrice(String providePrice) {
        this.providePrice = providePrice;
    }

    public String getRecommendState() {
        return recommendState;
    }

    public void setRecommendState(String recommendState) {
        this.recommendState = recommendState;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getSaleMinPrice() {
        return saleMinPrice;
    }

    public void setSaleMinPrice(String saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSecKillPriceStr() {
        return secKillPriceStr;
    }

    /**
     * Stores the seckill price text verbatim, with no check that it parses or lies below price.
     */
    public void setSecKillPriceStr(String secKillPriceStr) {
        this.secKillPriceStr = secKillPriceStr;
    }

    public String getSecKillSalesProportionStr() {
        return secKillSalesProportionStr;
    }

    public void setSecKillSalesProportionStr(String secKillSalesProportionStr) {
        this.secKillSalesProportionStr = secKillSalesProportionStr;
    }

    public String getSecKillSalesStr() {
        return secKillSalesStr;
    }

    public void setSecKillSalesStr(String secKillSalesStr) {
        this.secKillSalesStr = secKillSalesStr;
    }

    public String getSecKillStockStr() {
        return secKillStockStr;
    }

    public void setSecKillStockStr(String secKillStockStr) {
        this.secKillStockStr = secKillStockStr;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    /**
     * skuUuid and skuNo are stored independently; neither is derived from the other.
     */
    public String getSkuUuid() {
        return skuUuid;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public String getSpecDefault() {
        return specDefault;
    }

    public void setSpecDefault(String specDefault) {
        this.specDefault = specDefault;
    }

    public String getStataStr() {
        return stataStr;
    }

    public void setStataStr(String stataStr) {
        this.stataStr = stataStr;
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

    /**
     * Nothing here ties the store uuid to productUuid or skuUuid.
     */
    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }
}
