/*
 * Holds six String fields with plain getters and setters and no checks. VerifyBankResponse nests
 * it as resp.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class VerifyBankModel implements Serializable {

    private String appid;
    /**
     * The underscored names trac_no and card_phone carry into getTrac_no and getCard_phone.
     * Renaming either field here therefore also means renaming the accessors that callers use.
     */
    private String trac_no;
    /**
     * errcode is a String, so callers decide the outcome by comparing strings rather than numbers.
     * A null errcode is stored as given.
     */
    private String errcode;
    private String errmsg;
    private String mac;
    private String card_phone;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTrac_no() {
        return trac_no;
    }

    public void setTrac_no(String trac_no) {
        this.trac_no = trac_no;
    }

    public String getCard_phone() {
        return card_phone;
    }

    public void setCard_phone(String card_phone) {
        this.card_phone = card_phone;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
