/*
 * Holds a customer's profile fields together with a set of order, favorite, coupon, cart and
 * appraise counts, each exposed through a plain getter and setter with no validation or derived
 * values. Unlike UserInfoModel it does not extend BaseResponseObject, so it adds no base response
 * fields. It implements Serializable so a whole instance can be serialized as one object.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Model.User.UserLevelModel;

import java.io.Serializable;

public class UserInfoModel1 implements Serializable {

    /**
     * The birthday is kept as a String, so any date format or parsing is left to callers.
     */
    private String birthday;
    private String customerName;
    private String image;
    private String nickName;
    /**
     * Sex is a String rather than an enum or boolean, so the set of accepted values is not
     * enforced here.
     */
    private String sex;
    private String uuid;
    /**
     * Every count field in this class is a String rather than a number, including this one.
     * Callers that compare or add counts must parse them and handle null or non-numeric text
     * themselves; for example, Integer.parseInt on a null count throws NumberFormatException.
     */
    private String waitReceiveOrderCount;
    /**
     * This is the only nested object in the class; it stays null until setLevel is called.
     */
    private UserLevelModel level;
    private String jf;
    private String waitAppraiseOrderCount;
    private String productFavoriteCount;
    private String waitShipOrderCount;
    private String waitPayOrderCount;
    private String storeFavoriteCount;
    private String afterserviceOrderCount;
    private String couponCount;
    private String cartCount;
    /**
     * appraiseCount is a separate field beside waitAppraiseOrderCount, and nothing here derives
     * one from the other.
     */
    private String appraiseCount;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWaitReceiveOrderCount() {
        return waitReceiveOrderCount;
    }

    public void setWaitReceiveOrderCount(String waitReceiveOrderCount) {
        this.waitReceiveOrderCount = waitReceiveOrderCount;
    }

    /**
     * Returns the stored reference itself, so changes made through it also show up in this model.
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

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(String appraiseCount) {
        this.appraiseCount = appraiseCount;
    }
}
