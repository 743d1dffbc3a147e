/*
 * Fields carry the JSON key names, so return_code keeps its underscore to match its key. The int
 * fields default to 0 when a reply omits them, so a missing totalPage cannot be told apart from
 * zero pages.
 */
package com.jallanex.SDK.Network;

import java.io.Serializable;

/**
 * Envelope every server reply shares: {"return_code":"0","message":"...", ...data fields...}.
 * Responses extend it with their own data fields.
 */
public class BaseResponseObject implements Serializable {

    /**
     * Compared as a string with ResultCode.SUCCESS_CODE; a missing key leaves it null, which fails
     * that check.
     */
    private String return_code;
    private String message;
    /**
     * captcha, sessionId, state and token sit on the envelope, so any reply type can carry them.
     */
    private String captcha;
    private String sessionId;
    private String state;
    private String token;
    /**
     * Primitive ints, so an absent key reads as 0.
     */
    private int cartCount;
    private int totalPage;
    private int totalNum;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public int getCartCount() {
        return cartCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
