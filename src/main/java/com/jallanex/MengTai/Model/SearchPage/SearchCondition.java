/*
 * Mutable set of product search filters, all strings with plain getters and setters and no
 * validation. A caller sets the filters it needs and leaves the rest null. Nothing here clears or
 * resets fields, so reusing one instance for another search keeps earlier values unless each one
 * is overwritten.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class SearchCondition implements Serializable {

    /**
     * attrValue is one string, so any combining of several attribute values into it is done by the
     * caller.
     */
    private String attrValue;
    private String brand;
    private String categoryUuid;
    /**
     * startPrice and endPrice are separate strings with no ordering check, so a start above the
     * end is stored as given.
     */
    private String endPrice;
    /**
     * priceArea sits alongside startPrice and endPrice, and nothing here keeps the three in
     * agreement.
     */
    private String priceArea;
    private String promotion;
    private String searchKey;
    /**
     * sortBy and sortType are independent strings; any pairing between them is up to the caller.
     */
    private String sortBy;
    private String sortType;
    private String startPrice;
    private String stock;

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getPriceArea() {
        return priceArea;
    }

    public void setPriceArea(String priceArea) {
        this.priceArea = priceArea;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
