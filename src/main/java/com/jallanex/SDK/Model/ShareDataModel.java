/*
 * Plain serializable bean filled through setters and read through getters, field for field, with
 * no checks or defaults, so every field starts null.
 */
package com.jallanex.SDK.Model;

import java.io.Serializable;

/**
 * What a share shows and links to: title, text, link, picture and the product it is about.
 */
public class ShareDataModel implements Serializable {

    private String title;
    private String desc;
    /**
     * url and imageUrl are stored as given; nothing here checks that they are well formed.
     */
    private String url;
    private String imageUrl;
    private String price;
    /**
     * shareType, productType and storeType are free strings; this class defines none of their
     * values.
     */
    private String shareType;
    private String productType;
    /**
     * skuNo is only stored and returned here; no lookup or check happens in this class.
     */
    private String skuNo;
    /**
     * Only String fields, so the whole object serialises as is, for example into an Intent extra.
     */
    private String storeType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
