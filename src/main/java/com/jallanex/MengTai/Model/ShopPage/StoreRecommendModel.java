/*
 * Holds one recommended store's id, logo, name, introduction, score and product list. It is a
 * Serializable bean with plain getters and setters and no checks.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class StoreRecommendModel implements Serializable {

    /**
     * 店铺id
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

    /**
     * 店铺评分
     */

    private double storeScore;

    /**
     * 店铺商品列表信息
     */
    private StoreRecommendProductModel[] productList;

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

    /**
     * A primitive double defaulting to 0.0, so an unset score cannot be told apart from a real
     * score of zero.
     */
    public double getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(double storeScore) {
        this.storeScore = storeScore;
    }

    /**
     * Returns the array itself, not a copy, so edits to its elements are seen by this model; null
     * until set.
     */
    public StoreRecommendProductModel[] getProductList() {
        return productList;
    }

    public void setProductList(StoreRecommendProductModel[] productList) {
        this.productList = productList;
    }
}
