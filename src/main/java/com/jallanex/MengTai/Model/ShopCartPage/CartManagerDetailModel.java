/*
 * Serializable model of one line in the shopping cart: the product it refers to, quantity, several
 * prices, selection state, and the promotions, coupons, gifts and consumer protections that go
 * with it. Almost every scalar is kept as a string, so numeric values such as quantity and prices
 * must be parsed by whoever uses them, and flags such as checked or delFlag are compared as text.
 * Nested arrays are stored and returned by reference with no copying. Every field starts null
 * until a setter or deserializer fills it.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class CartManagerDetailModel implements Serializable {

    private String attrAndValue;//购物多商品时的商品选择的属性
    /**
     * basePrice, marketPrice, nowPrice and totalPrice are separate strings, and this class derives
     * none of them from another or from buyNum, so whoever sets them keeps them consistent.
     */
    private String basePrice;
    private String buyNum;//购买数量
    private String cartManagerUuid;//上一级id
    private String checked;  //标志是否选中
    /**
     * Coupon types given with this line; null when nothing was set, so check before iterating.
     */
    private CouponTypeModel[] couponTypeGiftList;
    private String delFlag;
    private String integral;
    private String integralWarning;
    private MapCondition mapCondition;
    private String marketPrice;
    private String nowPrice;
    private String nowPromotion;
    private String opeTime;
    private String oper;              //更改类型
    private String position;
    /**
     * Gift products appear twice, as bare ids here and as full ProductMainModel entries in
     * productGiftList. The two arrays are set independently, and nothing here ties their lengths
     * or order together.
     */
    private String[] productGiftIds;
    private ProductMainModel[] productGiftList;
    private String productImg;
    private String productName;
    private String productUuid;
    private String productWarning;
    private ConsumerProtectionModel[] protectionList;
    private String sortName;
    private String sortType;
    /**
     * Sub-product data for a suit is carried as plain strings rather than arrays; any structure
     * inside them is left to the caller to parse.
     */
    private String suitSubProductUuids;
    private String suitSubProducts;
    /**
     * Promotions offered with this line; nowPromotion holds a single string alongside this array,
     * and the two are set separately.
     */
    private PromotionInteactiveModel[] sutibleList;
    private String totalPrice;
    private String type;              //类别
    private String uuid;

    /**
     * Selected spec values as SpecJsonModel entries, kept apart from the single-string
     * attrAndValue and set independently of it.
     */
    private SpecJsonModel[] attrValues;

    /**
     * Array getters return the stored array itself, so editing elements through the result changes
     * this model.
     */
    public String[] getProductGiftIds() {
        return productGiftIds;
    }

    public CouponTypeModel[] getCouponTypeGiftList() {
        return couponTypeGiftList;
    }

    public void setCouponTypeGiftList(CouponTypeModel[] couponTypeGiftList) {
        this.couponTypeGiftList = couponTypeGiftList;
    }

    public PromotionInteactiveModel[] getSutibleList() {
        return sutibleList;
    }

    public void setSutibleList(PromotionInteactiveModel[] sutibleList) {
        this.sutibleList = sutibleList;
    }

    public ConsumerProtectionModel[] getProtectionList() {
        return protectionList;
    }

    public void setProtectionList(ConsumerProtectionModel[] protectionList) {
        this.protectionList = protectionList;
    }

    public SpecJsonModel[] getAttrValues() {
        return attrValues;
    }

    public void setAttrValues(SpecJsonModel[] attrValues) {
        this.attrValues = attrValues;
    }

    public void setProductGiftIds(String[] productGiftIds) {
        this.productGiftIds = productGiftIds;
    }

    public void setType(String type){this.type = type;}

    public String getType(){return type;}

    public void setSortName(String sortName){this.sortName = sortName;}

    public String getSortName(){return sortName;}

    public void setSuitSubProducts(String suitSubProducts){this.suitSubProducts = suitSubProducts;}

    public String getSuitSubProducts(){return suitSubProducts;}

    public void setOper(String oper){this.oper = oper;}

    public String getOper(){return oper;}

    public void setNowPromotion(String nowPromotion){this.nowPromotion = nowPromotion;}

    public String getNowPromotion(){return nowPromotion;}

    public void setAttrAndValue(String attrAndValue){this.attrAndValue = attrAndValue;}

    public String getAttrAndValue(){return attrAndValue;}

    public void setMapCondition(MapCondition mapCondition){this.mapCondition = mapCondition;}

    public MapCondition getMapCondition(){return mapCondition;}

    public void setCartManagerUuid(String cartManagerUuid){this.cartManagerUuid = cartManagerUuid;}

    public String getCartManagerUuid(){return cartManagerUuid;}

    public void setTotalPrice(String totalPrice){this.totalPrice = totalPrice;}

    public String getTotalPrice(){return totalPrice;}

    public void setOpeTime(String opeTime){this.opeTime = opeTime;}

    public String getOpeTime(){return opeTime;}

    public void setProductUuid(String productUuid){this.productUuid = productUuid;}

    public String getProductUuid(){return productUuid;}

    public void setIntegralWarning(String integralWarning){this.integralWarning = integralWarning;}

    public String getIntegralWarning(){return integralWarning;}

    public void setProductWarning(String productWarning){this.productWarning = productWarning;}

    public String getProductWarning(){return productWarning;}

    public void setProductImg(String productImg){this.productImg = productImg;}

    public String getProductImg(){return productImg;}

    public void setSortType(String sortType){this.sortType = sortType;}

    public String getSortType(){return sortType;}

    public void setUuid(String uuid){this.uuid = uuid;}

    public String getUuid(){return uuid;}

    public void setProductName(String productName){this.productName = productName;}

    public String getProductName(){return productName;}

    public void setSuitSubProductUuids(String suitSubProductUuids){this.suitSubProductUuids = suitSubProductUuids;}

    public String getSuitSubProductUuids(){return suitSubProductUuids;}

    public void setDelFlag(String delFlag){this.delFlag = delFlag;}

    public String getDelFlag(){return delFlag;}

    public String getPosition(){
        return position;
    }

    public void setPosition(String position){this.position = position;}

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

    /**
     * Quantity comes back as a string; parse it before arithmetic, and expect null if it was never
     * set.
     */
    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    /**
     * The selection flag is a string, so callers compare its text rather than testing a boolean.
     */
    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public ProductMainModel[] getProductGiftList() {
        return productGiftList;
    }

    public void setProductGiftList(ProductMainModel[] productGiftList) {
        this.productGiftList = productGiftList;
    }
}
