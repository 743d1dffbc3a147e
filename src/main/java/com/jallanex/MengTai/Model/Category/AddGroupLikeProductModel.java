/*
 * Serializable bean for one product entry: name, uuid, SKU number, image key, sale price, sales
 * count, favourable rate and attribute name. Every field is a String behind a plain getter and
 * setter, with no parsing, defaults or checks, so unset fields read null. Because it implements
 * Serializable, an instance can be written with Java serialization, for example into an Android
 * Bundle.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class AddGroupLikeProductModel implements Serializable {
    private String attrName;
    private String favorableRate;//商品好评率
    private String imageKey;//图片key
    private String productName;//商品名称
    private String productUuid;//商品uuid
    private String saleCountNum;//销售量
    /**
     * Price and counts stay text, so any arithmetic or sorting needs the caller to parse them
     * first.
     */
    private String salePrice;//销售价
    private String skuNo;//商品sku

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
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

    public String getSaleCountNum() {
        return saleCountNum;
    }

    public void setSaleCountNum(String saleCountNum) {
        this.saleCountNum = saleCountNum;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }


    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }
}
