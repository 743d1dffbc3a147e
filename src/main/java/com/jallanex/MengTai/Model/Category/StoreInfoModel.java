/*
 * Describes one store: its identity, display data, counters, rating scores, favorite status and
 * customer-service contacts, each a private field with a getter and setter and no logic between
 * them. Every field is a String, int or double, so Java serialization needs no other types.
 * Numeric fields start at 0 and String fields at null until set, so an unset score reads as 0.0
 * rather than as missing.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class StoreInfoModel implements Serializable {

    private String logo;
    private String storeUuid;
    private String storeName;
    private String openTime;
    /**
     * The overall score is a double that the class does not tie to the three sub-scores, so no
     * average is computed here.
     */
    private double storeScore;
    /**
     * Counts are ints, so a value above 2147483647 cannot be held, and a count that is never set
     * reads 0.
     */
    private int favoriteCount;
    private int saleCount;
    private int productCount;
    private String customerService;
    private String csNickName;
    /**
     * The three sub-scores are doubles with no range check, and each setter accepts any value,
     * including negatives or NaN.
     */
    private double logisticSpeedScore;
    private double prodDescScore;
    private double serviceAttitudeScore;
    /**
     * The favorite state is text rather than a boolean, and the class attaches no meaning to its
     * values.
     */
    private String favoriteState;
    /**
     * This uuid is kept beside favoriteState, but the two are set independently, so nothing here
     * keeps them consistent.
     */
    private String storeFavoriteUuid;
    private String companyIntroduct;
    private String storeServiceNo;
    private String storeServiceId;

    /**
     * storeServiceNo and storeServiceId are separate fields with separate setters, so setting one
     * leaves the other unchanged.
     */
    public String getStoreServiceId() {
        return storeServiceId;
    }

    public void setStoreServiceId(String storeServiceId) {
        this.storeServiceId = storeServiceId;
    }

    public String getStoreServiceNo() {
        return storeServiceNo;
    }

    public void setStoreServiceNo(String storeServiceNo) {
        this.storeServiceNo = storeServiceNo;
    }

    public String getCompanyIntroduct() {
        return companyIntroduct;
    }

    public void setCompanyIntroduct(String companyIntroduct) {
        this.companyIntroduct = companyIntroduct;
    }

    public String getCsNickName() {
        return csNickName;
    }

    public void setCsNickName(String csNickName) {
        this.csNickName = csNickName;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        this.favoriteState = favoriteState;
    }

    public double getLogisticSpeedScore() {
        return logisticSpeedScore;
    }

    public void setLogisticSpeedScore(double logisticSpeedScore) {
        this.logisticSpeedScore = logisticSpeedScore;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public double getProdDescScore() {
        return prodDescScore;
    }

    public void setProdDescScore(double prodDescScore) {
        this.prodDescScore = prodDescScore;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public double getServiceAttitudeScore() {
        return serviceAttitudeScore;
    }

    public void setServiceAttitudeScore(double serviceAttitudeScore) {
        this.serviceAttitudeScore = serviceAttitudeScore;
    }

    public String getStoreFavoriteUuid() {
        return storeFavoriteUuid;
    }

    public void setStoreFavoriteUuid(String storeFavoriteUuid) {
        this.storeFavoriteUuid = storeFavoriteUuid;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(double storeScore) {
        this.storeScore = storeScore;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }
}
