/*
 * Serializable bean that sums up one store: its uuid, name, score, introduction, logo path, sales
 * count and an array of product pictures. Score, sales count and the picture array have getters
 * only, while the other fields also have setters.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 线上的店的数据
 */
public class OnlnlineStoreInteractiveModel implements Serializable {

    private String storeUuid;
    private String storeName;
    private double storeScore;

    /**
     * Typed as Object, so any value fits; Java serialization of this bean fails if the stored
     * value is not itself serializable.
     */
    private Object companyIntroduct;
    private String logoPath;
    private PubPicModel[] productList;
    private String saleCount;

    public String getSaleCount() {
        return saleCount;
    }

    public Object getCompanyIntroduct() {
        return companyIntroduct;
    }

    public void setCompanyIntroduct(Object companyIntroduct) {
        this.companyIntroduct = companyIntroduct;
    }

    public PubPicModel[] getProductList() {
        return productList;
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

    public double getStoreScore() {
        return storeScore;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

}
