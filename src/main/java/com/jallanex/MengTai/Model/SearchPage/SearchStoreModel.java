/*
 * Holds one store search result: an id, a name, a logo and three figures, all as Strings with
 * plain accessors and no checks. SearchStoreModelResponse carries an array of these as storeList.
 */
package com.jallanex.MengTai.Model.SearchPage;

import java.io.Serializable;

public class SearchStoreModel implements Serializable {

    private String uuid; // 店铺ID
    private String storeName; // 店铺名称
    private String storeLogo; // 店铺logo
    /**
     * favoriteCount, saleCount and applauseRate are Strings, not numbers, so sorting or arithmetic
     * on them needs parsing first. The format of the rate is not fixed by this class.
     */
    private String favoriteCount; // 收藏量
    private String saleCount; // 已售量
    private String applauseRate; // 好评率

    public String getApplauseRate() {
        return applauseRate;
    }

    public void setApplauseRate(String applauseRate) {
        this.applauseRate = applauseRate;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

}
