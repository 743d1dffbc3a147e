/*
 * Result of saving an order: the created order ids, a leftover amount held as a double, and the
 * main payment number, each with a plain getter and setter.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SaveOrderResponse extends BaseResponseObject {

  private String[] orderIds;

  /**
   * Held as a double, so cent amounts may not be exact; round before display or comparison.
   */
  private double overageMoney;

  public String[] getOrderIds() {
    return orderIds;
  }

  //订单单号
  private String payMainNo;

  public void setOrderIds(String[] orderIds) {
    this.orderIds = orderIds;
  }

  public double getOverageMoney() {
    return overageMoney;
  }

  public void setOverageMoney(double overageMoney) {
    this.overageMoney = overageMoney;
  }

  public String getPayMainNo() {
    return payMainNo;
  }

  public void setPayMainNo(String payMainNo) {
    this.payMainNo = payMainNo;
  }
}
