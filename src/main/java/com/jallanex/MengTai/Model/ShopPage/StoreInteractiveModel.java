/*
 * Holds one store's identity and display text: id, logo path, name and introduction. It also holds
 * three sales and follower counters kept as text and an array of product pictures, all in one
 * Serializable bean. Each string field has a plain getter and setter with no checks, so values
 * come back exactly as set. The picture array has only a getter, so none of this class's methods
 * ever assigns it.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a member changes it.
 */
public class StoreInteractiveModel implements Serializable {

    /**
     * Returns the stored array itself, not a copy, so edits to its elements show in this model. It
     * is null until the field is filled.
     */
    public PubPicModel[] getProductList() {
        return productList;
    }

    private PubPicModel[] productList;

    /**
     * 销售总量
     */
    private String saleCount;

    /**
     * 关注数
     */
    private String favoriteCount;

    /**
     * 销售总额
     */
    private String storeSaleTotalCount;

    /**
     * The counters are Strings, so a caller that needs arithmetic or numeric sorting must parse
     * them first; "9" sorts after "10" as text.
     */
    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getStoreSaleTotalCount() {
        return storeSaleTotalCount;
    }

    public void setStoreSaleTotalCount(String storeSaleTotalCount) {
        this.storeSaleTotalCount = storeSaleTotalCount;
    }

    /**
     * 店铺ID
     */
    private String storeUuid;

    /**
     * 店铺logo
     */
    private String logoPath;

    /**
     * 店铺名称
     */

    private String storeName;

    /**
     * 店铺简介
     */

    private String companyIntroduct;

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCompanyIntroduct() {
        return companyIntroduct;
    }

    public void setCompanyIntroduct(String companyIntroduct) {
        this.companyIntroduct = companyIntroduct;
    }
}
