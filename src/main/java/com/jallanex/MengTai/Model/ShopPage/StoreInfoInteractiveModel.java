/*
 * Serializable bean for one store's profile: identity, logo, introduction, customer service
 * contact, opening time, sales, favorite state and count, score, product count and three
 * sub-scores. The counts and scores are primitives, so unset values read as 0 and cannot be told
 * apart from real zeros. Every field except the three sub-scores has a getter and a setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class StoreInfoInteractiveModel implements Serializable {

    private String storeUuid;
    private String storeName;
    private String logo;
    private String companyIntroduct;
    private String customerService;
    private String openTime;
    private String csNickName;
    private int saleCount; //销量
    /**
     * favoriteState is a free-text String that goes with storeFavoriteUuid; this class does not
     * keep the two, or favoriteCount, in step when one of them is set.
     */
    private String favoriteState;//收藏状态
    private String storeFavoriteUuid; //收藏UUID
    private int favoriteCount; //收藏数量
    /**
     * storeScore is a float while the three sub-scores are double, so math that mixes them widens
     * storeScore to double.
     */
    private float storeScore; //评分

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        this.favoriteState = favoriteState;
    }

    public String getStoreFavoriteUuid() {
        return storeFavoriteUuid;
    }

    public void setStoreFavoriteUuid(String storeFavoriteUuid) {
        this.storeFavoriteUuid = storeFavoriteUuid;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public float getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(float storeScore) {
        this.storeScore = storeScore;
    }

    /**
     * productCount is declared partway through the class but behaves like the other counts: a
     * primitive int that defaults to 0.
     */
    private int productCount;

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getCompanyIntroduct() {
        return companyIntroduct;
    }

    public void setCompanyIntroduct(String companyIntroduct) {
        this.companyIntroduct = companyIntroduct;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCsNickName() {
        return csNickName;
    }

    public void setCsNickName(String csNickName) {
        this.csNickName = csNickName;
    }

    /**
     * These three scores are private with no accessors in this class, so no method here reads or
     * writes them.
     */
    private double serviceAttitudeScore;
    private double logisticSpeedScore;
    private double prodDescScore;

}
