/*
 * Mutable serializable bean for one selected specification: small, center and big picture URLs,
 * stock, price, SKU number, minimum price and the selected uuids. Each field has a plain getter
 * and setter with no checks.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class SpceModel implements Serializable {

    private String samllPictureUrl;
    private String stock;
    private String price;
    private String skuNo;
    private String centerPictureUrl;
    private String bigPictureUrl;
    /**
     * Unlike price, which is a String, minPrice is a primitive double that reads 0.0 when never
     * set, so a zero here cannot be told apart from a missing value.
     */
    private double minPrice;
    /**
     * Holds all selected uuids in one String; nothing here splits or joins them.
     */
    private String selectUuids;

    public String getSelectUuids() {
        return selectUuids;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setSelectUuids(String selectUuids) {
        this.selectUuids = selectUuids;
    }

    public String getSamllPictureUrl() {
        return samllPictureUrl;
    }

    public void setSamllPictureUrl(String samllPictureUrl) {
        this.samllPictureUrl = samllPictureUrl;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBigPictureUrl() {
        return bigPictureUrl;
    }

    public void setBigPictureUrl(String bigPictureUrl) {
        this.bigPictureUrl = bigPictureUrl;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getCenterPictureUrl() {
        return centerPictureUrl;
    }

    public void setCenterPictureUrl(String centerPictureUrl) {
        this.centerPictureUrl = centerPictureUrl;
    }
}
