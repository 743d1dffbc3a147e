/*
 * Holds the product-page response data. It carries a product detail model, the product's extended
 * parameter list and its store. It also carries pre-order data with begin, end, shipping and
 * current times, the pre-order buyer entries, sales progress, and the price and stock of
 * flash-sale and group-buy offers. It extends BaseResponseObject and adds only fields behind plain
 * getters and setters, with no checks, conversions or defaults. Every field stays null until it is
 * set. Nearly all scalars, including times, counts, percentages and flags, are Strings, so callers
 * must parse them.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CustomerProductResponse extends BaseResponseObject {
    private ProductDetailInfoModel productDetailInfo;
    /**
     * An array rather than a list; it is null, not empty, until setProductExtendsList is called,
     * so loops over it need a null check.
     */
    private ProductExtendModel[] productExtendsList;
    private StoreInfoModel storeInfo;
    private String preBuyCount; //预购量
    /**
     * A String, not a boolean, so callers compare text values instead of testing a flag.
     */
    private String isStart;//是否开始预购
    /**
     * Held as text like the other times; nothing here compares it with beginTime or nowTime, so
     * any ordering between them is only as the setter supplied it.
     */
    private String endTme;//结束的时间
    private String beginTime;//开始的时间
    private String sendTme;//发货时间
    private String useRed;//是否使用抵扣
    private PreBuyMemberModel[] comMap;//预购数据
    private String saleStock;//商品的销售进度
    private String salePercentage;//销售的百分比
    /**
     * Deciding whether pre-ordering is open by combining this with beginTime and endTme is left to
     * callers; the class only stores the three strings.
     */
    private String nowTime; //当前时间

    //限时抢购
    private String secKillStock;
    private String secKillPrice;

    //团购
    private String grouponStock;
    private String grouponPrice;

    public String getGrouponPrice() {

        return grouponPrice;
    }

    public void setGrouponPrice(String grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    public String getGrouponStock() {
        return grouponStock;
    }

    public void setGrouponStock(String grouponStock) {
        this.grouponStock = grouponStock;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getSalePercentage() {
        return salePercentage;
    }

    public void setSalePercentage(String salePercentage) {
        this.salePercentage = salePercentage;
    }

    public String getSaleStock() {
        return saleStock;
    }

    public void setSaleStock(String saleStock) {
        this.saleStock = saleStock;
    }

    public String getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(String secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public String getSecKillStock() {
        return secKillStock;
    }

    public void setSecKillStock(String secKillStock) {
        this.secKillStock = secKillStock;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * Returns the stored array itself, so edits a caller makes to its elements change this
     * response's data too.
     */
    public PreBuyMemberModel[] getComMap() {
        return comMap;
    }

    public void setComMap(PreBuyMemberModel[] comMap) {
        this.comMap = comMap;
    }

    public ProductExtendModel[] getProductExtendsList() {
        return productExtendsList;
    }

    public void setProductExtendsList(ProductExtendModel[] productExtendsList) {
        this.productExtendsList = productExtendsList;
    }

    public String getEndTme() {
        return endTme;
    }

    public void setEndTme(String endTme) {
        this.endTme = endTme;
    }

    public String getIsStart() {
        return isStart;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public String getPreBuyCount() {
        return preBuyCount;
    }

    public void setPreBuyCount(String preBuyCount) {
        this.preBuyCount = preBuyCount;
    }

    public String getSendTme() {
        return sendTme;
    }

    public void setSendTme(String sendTme) {
        this.sendTme = sendTme;
    }

    /**
     * Flag text like isStart; no parsing happens here.
     */
    public String getUseRed() {
        return useRed;
    }

    public void setUseRed(String useRed) {
        this.useRed = useRed;
    }


    public ProductDetailInfoModel getProductDetailInfo() {
        return productDetailInfo;
    }

    public void setProductDetailInfo(ProductDetailInfoModel productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }
}
