/*
 * Read-only store detail holding the name, logo, sign, notice, score, address, telephone, start
 * and end times, consumption and lat/lgt as strings, plus a collect flag. It does not extend
 * BaseResponseObject, so it has none of that type's members, and no setter writes any field.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailBasicResponse implements Serializable {

    private String consumption;
    private String detailAddress;
    private String endTime;
    /**
     * lat and lgt are strings, so any numeric use must parse them and handle null or non-numeric
     * text.
     */
    private String lat;
    private String lgt;
    private String shopLogo;
    private String shopName;
    private String shopNotice;
    private String shopScore;
    private String shopSign;
    private String startTime;
    private String storeUuid;
    private String telephone;
    /**
     * collect is a primitive boolean, so an absent value reads as false.
     */
    private boolean collect;

    public String getConsumption() {
        return consumption;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLgt() {
        return lgt;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public String getShopScore() {
        return shopScore;
    }

    public String getShopSign() {
        return shopSign;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isCollect() {
        return collect;
    }
}
