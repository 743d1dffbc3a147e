/*
 * Response body for creating an order from the cart, built on BaseResponseObject. It carries the
 * delivery address, the cart grouped as CartManagerListModel entries, and the money figures for
 * the order. Most amounts are doubles that read 0.0 when never set, while remainPayMoney is kept
 * as a string.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CartCreateOrderResponse extends BaseResponseObject {

    /**
     * Balance figures and totals are plain doubles, so sums and comparisons on them carry binary
     * floating-point rounding.
     */
    private double accountBalance;

    private ConsigneeModel address;

    private CartManagerListModel[] cart;

    private double orderTotalMoney;

    private double productTotalMoney;

    private double returnFull;

    /**
     * Unlike the other amounts this one is a string; it reads null when unset and must be parsed
     * before arithmetic.
     */
    private String remainPayMoney;

    private double noAccountBalance;

    public String getRemainPayMoney() {
        return remainPayMoney;
    }

    public void setRemainPayMoney(String remainPayMoney) {
        this.remainPayMoney = remainPayMoney;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public CartManagerListModel[] getCart() {
        return cart;
    }

    public void setCart(CartManagerListModel[] cart) {
        this.cart = cart;
    }

    public ConsigneeModel getAddress() {
        return address;
    }

    public void setAddress(ConsigneeModel address) {
        this.address = address;
    }

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public double getProductTotalMoney() {
        return productTotalMoney;
    }

    public void setProductTotalMoney(double productTotalMoney) {
        this.productTotalMoney = productTotalMoney;
    }

    public double getReturnFull() {
        return returnFull;
    }

    public void setReturnFull(double returnFull) {
        this.returnFull = returnFull;
    }

    public double getNoAccountBalance() {
        return noAccountBalance;
    }

    public void setNoAccountBalance(double noAccountBalance) {
        this.noAccountBalance = noAccountBalance;
    }
}
