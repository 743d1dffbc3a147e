/*
 * Pre-order response. It holds the amount still to pay, order and product totals, the cart
 * contents (CartManagerListModel), the delivery address (ConsigneeModel), the account balance, the
 * full-return amount and the unused balance. remainPayMoney is a String while every other amount
 * is a double, so callers must parse it before doing arithmetic with the rest.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 预订单response
 */

public class SecKillOrderResponse extends BaseResponseObject {


  /** 应付金额 */
  private String remainPayMoney;


  /**
   * Reads 0.0 until set; the class does not compute it from the cart or the product total.
   */
  private double orderTotalMoney;

  private CartManagerListModel cart;

  private ConsigneeModel address;

  /**
   * accountBalance and noAccountBalance are stored independently, and neither is derived from the
   * other here.
   */
  private double accountBalance;


  /** 商品金额 */
  private double productTotalMoney;

  public String getRemainPayMoney() {
    return remainPayMoney;
  }

  /**
   * Stored as given, with no check that the text is numeric.
   */
  public void setRemainPayMoney(String remainPayMoney) {
    this.remainPayMoney = remainPayMoney;
  }

  public double getOrderTotalMoney() {
    return orderTotalMoney;
  }

  public void setOrderTotalMoney(double orderTotalMoney) {
    this.orderTotalMoney = orderTotalMoney;
  }

  public CartManagerListModel getCart() {
    return cart;
  }

  public void setCart(CartManagerListModel cart) {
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

  /** 返满金额 */
  private double returnFull;

  public double getReturnFull() {
    return returnFull;
  }

  public void setReturnFull(double returnFull) {
    this.returnFull = returnFull;
  }

  /**
   * 未使用的余额(小线儿)
   */
  private double noAccountBalance;

  public double getNoAccountBalance() {
    return noAccountBalance;
  }

  public void setNoAccountBalance(double noAccountBalance) {
    this.noAccountBalance = noAccountBalance;
  }
}
