/*
 * Describes a service order being placed: the product, its unit price and quantity, the buyer, the
 * discounts and balances that may be spent, and the amount to pay. Every member is a private field
 * with a plain getter and setter, so the class stores values and computes nothing. Money appears
 * both as double and as String, and callers convert between the two themselves.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization. Every field is a
 * primitive or a String, so no other type has to be serializable.
 */
public class ServiceOrderModel implements Serializable{

    private double accountBalance ;//账户余额
    private double canUseRedMoney ;
    private String customerUuid;
    /**
     * discountAmount, canUseRedMoney, returnRedMoney and groupMinPrice read 0.0 when never set, so
     * a reader cannot tell an unset amount from a zero one.
     */
    private double discountAmount ;
    private double groupMinPrice ;
    /**
     * isUseVir, useAcountMoney and useRedMoney are Strings rather than booleans or numbers. Checks
     * on them compare text, and a null value must be handled before comparing.
     */
    private String isUseVir ;
    private String mobile ;
    private double payMoney ;
    private String productName ;
    /**
     * productNum is a long while prices are doubles. Any product of the two, such as 3 × 12.5 =
     * 37.5, is worked out by callers, because totalPrice is only set from outside and never
     * derived here.
     */
    private long productNum;
    private double productPrice ;//单价
    private String productUuid ;
    private String promotionName ;
    private String useAcountMoney ;
    private String useRedMoney ;
    private double returnRedMoney ;
    private double totalPrice ;
    private String passWord ;
    private String wealSmallChange;//充值金额
    private double useAcountWealMoney;//充值金额余额

    /**
     * noAccountBalance is declared further down, after these accessors. Java lets methods use a
     * field declared later in the class body, so the order changes nothing.
     */
    public double getNoAccountBalance() {
        return noAccountBalance;
    }

    public void setNoAccountBalance(double noAccountBalance) {
        this.noAccountBalance = noAccountBalance;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    private double noAccountBalance;//非充值金额余额


    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public double getCanUseRedMoney() {
        return canUseRedMoney;
    }

    public void setCanUseRedMoney(double canUseRedMoney) {
        this.canUseRedMoney = canUseRedMoney;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getGroupMinPrice() {
        return groupMinPrice;
    }

    public void setGroupMinPrice(double groupMinPrice) {
        this.groupMinPrice = groupMinPrice;
    }

    public String getIsUseVir() {
        return isUseVir;
    }

    public void setIsUseVir(String isUseVir) {
        this.isUseVir = isUseVir;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getProductNum() {
        return productNum;
    }

    public void setProductNum(long productNum) {
        this.productNum = productNum;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getUseAcountMoney() {
        return useAcountMoney;
    }

    public void setUseAcountMoney(String useAcountMoney) {
        this.useAcountMoney = useAcountMoney;
    }

    public String getUseRedMoney() {
        return useRedMoney;
    }

    public void setUseRedMoney(String useRedMoney) {
        this.useRedMoney = useRedMoney;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public double getReturnRedMoney() {
        return returnRedMoney;
    }

    public void setReturnRedMoney(double returnRedMoney) {
        this.returnRedMoney = returnRedMoney;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getWealSmallChange() {
        return wealSmallChange;
    }

    public void setWealSmallChange(String wealSmallChange) {
        this.wealSmallChange = wealSmallChange;
    }

    public double getUseAcountWealMoney() {
        return useAcountWealMoney;
    }

    public void setUseAcountWealMoney(double useAcountWealMoney) {
        this.useAcountWealMoney = useAcountWealMoney;
    }
}
