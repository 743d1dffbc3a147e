/*
 * Holds one product record as a flat bean: each field mirrors a key of the sample above or an
 * added key, and each getter returns its field as stored while each setter overwrites it, with no
 * checks or conversions. Most values, including stock counts, point amounts and yes/no flags, are
 * kept as strings; only marketPrice, commissionRatio and version are primitives, and productPrice
 * and mapCondition hold nested objects. Callers therefore parse and validate everything
 * themselves. Implementing Serializable lets instances go through Java serialization, which also
 * requires the nested field types to be serializable.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class ProductMainModel implements Serializable {


    /**
     * saleType : yes
     * isSelfSupport : yes
     * saleProvince : null
     * integral : 1000
     * createOpeTime : null
     * mapCondition : null
     * delFlag : no
     * templateUuid : null
     * stock : 9986
     * actualStock : null
     * productMsgForCrawl : null
     * shelvesTime : null
     * imageKey : null
     * commissionRatio : 6
     * createOper : null
     * barCodeUuid : null
     * categoryUuid : c27239f32d434839d7846c7c6c4229cb
     * leastIntegral : 200
     * createTime : null
     * barCode : null
     * productPicPath : null
     * saleCity : null
     * stockWarning : 1000
     * storeName : null
     * opeTime : 2017-03-24 10:04:02
     * mainPackageUuid : null
     * oper : 0b4b2ea582297abc247ce00f855de2b7
     * state : 03
     * addStock : null
     * uuid : b1fcce18f05b8da173c49535aded91f2
     * brandUuid : null
     * productType : 04
     * adviceNote : null
     * productNo : null
     * productTypeName : null
     * spec : 700g
     * version : 1
     * auditState : 02
     * finishState : null
     * productPrice : {"recommendPrice":125,"uuid":"c8d641b5d9d19ad5c5bfefa1bc4b8e4f","price":10,"sortType":-1,"recentPrice":5,"version":1,"skuNo":"XLD201703240405","templateUuid":null}
     * stateStr : null
     * intePrice : 500
     * sortName : null
     * skuNo : XLD201703240405
     * isIntegrate : no
     * inteAuditName : 已通过
     * productName : 有机菜花
     * inteAuditState : 02
     */

    private String saleType;//销售类型
    /**
     * isSelfSupport, like saleType, isIntegrate and delFlag, holds the text yes or no in the
     * sample, so tests need string equality such as "yes".equals(value), which also gives false
     * for null.
     */
    private String isSelfSupport;//自营
    private String saleProvince;
    /**
     * integral, leastIntegral and intePrice are numbers in text form, 1000, 200 and 500 in the
     * sample; parse them before comparing, since as strings "1000" sorts before "200".
     */
    private String integral;//赠积分
    private String createOpeTime;
    private String delFlag;
    private String templateUuid;
    /**
     * stock and stockWarning hold counts as text, 9986 and 1000 in the sample; convert both before
     * a low-stock test, because string order puts "9986" above "10000" although it is smaller.
     */
    private String stock;   //库存
    /**
     * actualStock and addStock are null in the sample and stockValue is absent from it, so their
     * getters can return null.
     */
    private String actualStock;

    /**
     * productMsgForCrawl, imageKey, barCode, barCodeUuid and productPicPath are all null in the
     * sample.
     */
    private String productMsgForCrawl;
    private String shelvesTime;//上架
    /**
     * appointmentDownShelfTime does not appear in the sample, so it stays null unless set.
     */
    private String appointmentDownShelfTime;//预约下架时间
    private String imageKey;
    /**
     * marketPrice is a primitive double absent from the sample, so it reads 0.0 until set and
     * cannot mark a missing value the way a null string can.
     */
    private double marketPrice;
    /**
     * commissionRatio is an int, 6 in the sample; an unset value reads 0, not null.
     */
    private int commissionRatio;   //佣金比例
    private String createOper;
    private String barCodeUuid;
    /**
     * categoryUuid is filled in the sample, while categoryName, declared further down, is absent
     * and can be null even when the uuid is present.
     */
    private String categoryUuid;
    private String leastIntegral;//需赠积分
    private String createTime;
    private String barCode;
    private String productPicPath;
    private String saleCity;
    private String stockWarning;    //库存预警
    private String storeName;
    /**
     * opeTime uses the zero-padded yyyy-MM-dd HH:mm:ss layout in the sample, so two such strings
     * order by time under compareTo; createTime, shelvesTime and updateTime are null or absent
     * there, so no layout is shown for them.
     */
    private String opeTime;
    private String mainPackageUuid;
    private String oper;
    /**
     * state, auditState and inteAuditState carry two-digit codes with a leading zero, such as 03
     * and 02, so compare them as strings; parsing to int would make "02" and "2" equal.
     */
    private String state;
    private String stateStr;
    private String addStock;
    private String uuid;
    private String brandUuid;
    /**
     * productType is also a leading-zero code, 04 in the sample, while productTypeName is null
     * there.
     */
    private String productType;
    private String adviceNote;
    private String productNo;
    private String productTypeName;
    private String spec;
    /**
     * version is an int, 1 in the sample, and reads 0 when never set.
     */
    private int version;
    private String auditState;
    private String finishState;
    /**
     * In the sample productPrice carries its own uuid, skuNo and version; its skuNo matches this
     * record's skuNo, but its uuid differs from this record's uuid.
     */
    private ProductPrice productPrice;//商品价格信息
    private String intePrice;
    private String sortName;
    private String skuNo;
    private String isIntegrate;
    /**
     * inteAuditName is text that appears next to the code inteAuditState in the sample; the two
     * are set separately and nothing here keeps them in step.
     */
    private String inteAuditName;
    private String productName;
    private String inteAuditState;
    /**
     * buyIntegral, salesVolume and updateTime are absent from the sample and stay null unless set.
     */
    private String buyIntegral;//申请赠送积分
    private String salesVolume;//销量
    private String updateTime;

    /**
     * mapCondition is null in the sample; when set it holds the member-less MapCondition type.
     */
    private MapCondition mapCondition;
    /**
     * storeUuid and every field after it are missing from the sample, so each stays null until a
     * setter fills it.
     */
    private String storeUuid;//店铺id
    private String sortType;
    private String categoryName;//分类名称
    private String stockValue;
    private String stateName;//状态名称
    private String storeLogo;//店铺logo
    private String isVipProduct;//是否会员专享
    private String auditStateStr;//审核状态
    private String brandName;  //品牌名称

    /**
     * Accessors below come in getter and setter pairs, in no fixed order relative to the fields;
     * each only reads or assigns its one field.
     */
    public String getAppointmentDownShelfTime() {
        return appointmentDownShelfTime;
    }

    public void setAppointmentDownShelfTime(String appointmentDownShelfTime) {
        this.appointmentDownShelfTime = appointmentDownShelfTime;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    public void setAuditStateStr(String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCodeUuid() {
        return barCodeUuid;
    }

    public void setBarCodeUuid(String barCodeUuid) {
        this.barCodeUuid = barCodeUuid;
    }

    public int getCommissionRatio() {
        return commissionRatio;
    }

    public void setCommissionRatio(int commissionRatio) {
        this.commissionRatio = commissionRatio;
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

    public String getFinishState() {
        return finishState;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProductMsgForCrawl() {
        return productMsgForCrawl;
    }

    public void setProductMsgForCrawl(String productMsgForCrawl) {
        this.productMsgForCrawl = productMsgForCrawl;
    }

    public String getSaleCity() {
        return saleCity;
    }

    public void setSaleCity(String saleCity) {
        this.saleCity = saleCity;
    }

    public String getSaleProvince() {
        return saleProvince;
    }

    public void setSaleProvince(String saleProvince) {
        this.saleProvince = saleProvince;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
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

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getInteAuditState() {
        return inteAuditState;
    }

    public void setInteAuditState(String inteAuditState) {
        this.inteAuditState = inteAuditState;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsVipProduct() {
        return isVipProduct;
    }

    public void setIsVipProduct(String isVipProduct) {
        this.isVipProduct = isVipProduct;
    }

    /**
     * Reads auditName, which is declared after this pair of methods.
     */
    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    /**
     * Declared after its accessors; Java resolves fields anywhere in the class body, so its
     * position changes nothing.
     */
    private String auditName;//最近审核人

    public String getStockWarning() {
        return stockWarning;
    }

    public void setStockWarning(String stockWarning) {
        this.stockWarning = stockWarning;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getLeastIntegral() {
        return leastIntegral;
    }

    public void setLeastIntegral(String leastIntegral) {
        this.leastIntegral = leastIntegral;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    /**
     * Returns the stored MapCondition object itself, not a copy, so changes through it alter this
     * record.
     */
    public MapCondition getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(MapCondition mapCondition) {
        this.mapCondition = mapCondition;
    }

    public String getMainPackageUuid() {
        return mainPackageUuid;
    }

    public void setMainPackageUuid(String mainPackageUuid) {
        this.mainPackageUuid = mainPackageUuid;
    }

    public String getBrandUuid() {
        return brandUuid;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getIntePrice() {
        return intePrice;
    }

    public void setIntePrice(String intePrice) {
        this.intePrice = intePrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getAdviceNote() {
        return adviceNote;
    }

    public void setAdviceNote(String adviceNote) {
        this.adviceNote = adviceNote;
    }

    public String getBuyIntegral() {
        return buyIntegral;
    }

    public void setBuyIntegral(String buyIntegral) {
        this.buyIntegral = buyIntegral;
    }

    public String getStockValue() {
        return stockValue;
    }

    public void setStockValue(String stockValue) {
        this.stockValue = stockValue;
    }

    public String getInteAuditName() {
        return inteAuditName;
    }

    public void setInteAuditName(String inteAuditName) {
        this.inteAuditName = inteAuditName;
    }

    public String getAddStock() {
        return addStock;
    }

    public void setAddStock(String addStock) {
        this.addStock = addStock;
    }

    public String getIsSelfSupport() {
        return isSelfSupport;
    }

    public void setIsSelfSupport(String isSelfSupport) {
        this.isSelfSupport = isSelfSupport;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getIsIntegrate() {
        return isIntegrate;
    }

    public void setIsIntegrate(String isIntegrate) {
        this.isIntegrate = isIntegrate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getActualStock() {
        return actualStock;
    }

    public void setActualStock(String actualStock) {
        this.actualStock = actualStock;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the stored ProductPrice reference directly, so callers editing it change the price
     * data held by this record.
     */
    public ProductPrice getProductPrice() {
        return productPrice;
    }

    /**
     * Stores the given reference as is; a null argument clears the price data.
     */
    public void setProductPrice(ProductPrice productPrice) {
        this.productPrice = productPrice;
    }
}
