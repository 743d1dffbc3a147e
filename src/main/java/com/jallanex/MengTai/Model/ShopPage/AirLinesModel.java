/*
 * Write-only record of nine string fields, each with a setter and none with a getter, so stored
 * values can be read back only through reflection or serialization. Every setter stores its
 * argument as given, with no check for null or empty input.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class AirLinesModel implements Serializable {

    private String custId;
    private String loginUrl;
    private String mobile;
    private String prodDetailUrl;
    private String prodId;
    private String sessionId;
    private String shopId;
    private String shopUrl;
    /**
     * token and sessionId are set like every other field here, with no validation, and no method
     * reads them back.
     */
    private String token;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProdDetailUrl(String prodDetailUrl) {
        this.prodDetailUrl = prodDetailUrl;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
