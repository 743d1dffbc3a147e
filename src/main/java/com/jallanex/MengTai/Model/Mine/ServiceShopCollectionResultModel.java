/*
 * Read-only collected-store entry: store name, logo, two uuids, a consumption string and a double
 * shopScore.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ServiceShopCollectionResultModel implements Serializable {

    private String consumption;
    /**
     * shopScore is a primitive double, so an absent score reads as 0.0; no range is enforced.
     */
    private double shopScore;
    private String storeLogo;
    private String storeName;
    private String storeUuid;
    /**
     * storeUuid and uuid are kept and returned separately; nothing here ties them together.
     */
    private String uuid;

    public String getConsumption() {
        return consumption;
    }

    public double getShopScore() {
        return shopScore;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
