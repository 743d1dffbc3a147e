/*
 * Serializable snapshot of one user: many counters plus profile strings such as nickName, sex and
 * birthday, and a nested UserLevelModel. Every counter is a String rather than a number, so
 * callers must parse before doing arithmetic or comparisons. Accessors are plain reads and writes
 * with no parsing, defaults or cross-checks.
 */
package com.jallanex.SDK.Model.User;

import java.io.Serializable;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class UserInfoModel implements Serializable {

    /**
     * Counts are text: Integer.parseInt("3") gives 3, while null or a non-numeric value such as
     * "abc" makes Integer.parseInt throw NumberFormatException.
     */
    private String cartCount;
    private String waitReceiveOrderCount;
    private String waitPayOrderCount;
    private String storeFavoriteCount;
    private String afterserviceOrderCount;
    private String couponCount;
    /**
     * Serializing this model requires level to be null or an instance of a Serializable class,
     * otherwise NotSerializableException is thrown.
     */
    private UserLevelModel level;
    private String jf;
    private String waitAppraiseOrderCount;
    private String productFavoriteCount;
    private String waitShipOrderCount;
    private String image;
    private String nickName;
    /**
     * birthday is a raw string; no date parsing or format check takes place, so any text is
     * accepted.
     */
    private String birthday;
    private String customerName;
    private String sex;
    private String uuid;

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public void setWaitReceiveOrderCount(String waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    public String getWaitPayOrderCount() {
        return waitPayOrderCount;
    }

    public void setWaitPayOrderCount(String waitPayOrderCount) {
        this.waitPayOrderCount = waitPayOrderCount;
    }

    public String getStoreFavoriteCount() {
        return storeFavoriteCount;
    }

    public void setStoreFavoriteCount(String storeFavoriteCount) {
        this.storeFavoriteCount = storeFavoriteCount;
    }

    public String getAfterserviceOrderCount() {
        return afterserviceOrderCount;
    }

    public void setAfterserviceOrderCount(String afterserviceOrderCount) {
        this.afterserviceOrderCount = afterserviceOrderCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    /**
     * Returns the stored UserLevelModel reference with no copy, so changes made through it affect
     * this model.
     */
    public UserLevelModel getLevel() {
        return level;
    }

    public void setLevel(UserLevelModel level) {
        this.level = level;
    }

    public String getJf() {
        return jf;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }

    public String getWaitAppraiseOrderCount() {
        return waitAppraiseOrderCount;
    }

    public void setWaitAppraiseOrderCount(String waitAppraiseOrderCount) {
        this.waitAppraiseOrderCount = waitAppraiseOrderCount;
    }

    public String getProductFavoriteCount() {
        return productFavoriteCount;
    }

    public void setProductFavoriteCount(String productFavoriteCount) {
        this.productFavoriteCount = productFavoriteCount;
    }

    public String getWaitShipOrderCount() {
        return waitShipOrderCount;
    }

    public void setWaitShipOrderCount(String waitShipOrderCount) {
        this.waitShipOrderCount = waitShipOrderCount;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Declared after the methods, which changes nothing in Java; it is still an instance field,
     * null until setAppraiseCount is called.
     */
    private String appraiseCount;

    public String getAppraiseCount() {
        return appraiseCount;
    }

    /**
     * Stored as given like the other counters; waitAppraiseOrderCount is a separate field and is
     * not updated here.
     */
    public void setAppraiseCount(String appraiseCount) {
        this.appraiseCount = appraiseCount;
    }
}
