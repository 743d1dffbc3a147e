package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageHomeStoreModel implements Serializable {

    private String categoryName;
    private String consumption;
    private String distance;
    private String groupName;
    private String salePay;
    private String score;
    private String shopLogo;
    private String storeName;
    private String storeUuid;
    private String tradingAreaName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getDistance() {
        return distance;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getSalePay() {
        return salePay;
    }

    public String getScore() {
        return score;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTradingAreaName() {
        return tradingAreaName;
    }
}
