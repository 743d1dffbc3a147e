package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Shop Collection Information
 */

public class StoreFavoriteModel implements Serializable{
    /**
     * Read-only from outside; the values come only from deserialization.
     */
    private String storeLogo;//Shop LOGO address
    private String storeName;//Store name
    private String storeUuid;//Store uuid
    private String favoriteTime;//Collection time
    private String collectCount;//Store collection numbers
    private String redMoney;//The total amount of red envelopes
    /**
     * A string, so checks must compare against "1" and "0", not ints.
     */
    private String state;//Store open status() 1 for open 0 shut
    /**
     * The favorite record's own uuid, not storeUuid; removing a favorite and opening the store use
     * different ids.
     */
    private String uuid;//Store collection uuid

    public String getRedMoney() {
        return redMoney;
    }

    public String getState() {
        return state;
    }

    public String getUuid() {
        return uuid;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getFavoriteTime() {
        return favoriteTime;
    }

    public String getCollectCount() {
        return collectCount;
    }
}
