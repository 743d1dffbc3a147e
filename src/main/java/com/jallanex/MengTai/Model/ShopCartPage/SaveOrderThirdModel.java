/*
 * One order entry in a cart submission. It holds the delivery time, item details as a
 * SaveOrderFourthModel array, the chosen promotion uuid, paid and total money, a remark, the store
 * uuid and its own uuid. The money fields are doubles, while the ids and the time are strings.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * 购物车商品model
 */

public class SaveOrderThirdModel  implements Serializable {


  /**
   * A double with no range check; it reads 0.0 until setAffix is called.
   */
  private double affix;

  /** 配送时间 */
  private String deliveryTime;

  /** 商品明细 */
  private SaveOrderFourthModel[] detials;

  /** 活动uuid */
  private String nowPromotionUuid = "";

  /** 实付金额，优惠后订单价格，支付金额 */
  private double payMoney;

  /** 备注 */
  private String remark;

  /** 订单总价 */
  private double totalMoney;

  /**
   * 店铺uuid
   */
  private String storeUuid;

  private String uuid;

  public double getAffix() {
    return affix;
  }

  public void setAffix(double affix) {
    this.affix = affix;
  }

  public String getDeliveryTime() {
    return deliveryTime;
  }

  public void setDeliveryTime(String deliveryTime) {
    this.deliveryTime = deliveryTime;
  }

  /**
   * Returns the stored array itself, not a copy, and returns null until setDetials supplies one.
   */
  public SaveOrderFourthModel[] getDetials() {
    return detials;
  }

  public void setDetials(SaveOrderFourthModel[] detials) {
    this.detials = detials;
  }

  /**
   * Returns "" rather than null until a setter supplies another value, because the field starts as
   * an empty string; passing null to the setter still makes it null.
   */
  public String getNowPromotionUuid() {
    return nowPromotionUuid;
  }

  public void setNowPromotionUuid(String nowPromotionUuid) {
    this.nowPromotionUuid = nowPromotionUuid;
  }

  public double getPayMoney() {
    return payMoney;
  }

  /**
   * payMoney and totalMoney are set separately, and this class does not relate one to the other.
   */
  public void setPayMoney(double payMoney) {
    this.payMoney = payMoney;
  }

  public double getTotalMoney() {
    return totalMoney;
  }

  public void setTotalMoney(double totalMoney) {
    this.totalMoney = totalMoney;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getStoreUuid() {
    return storeUuid;
  }

  public void setStoreUuid(String storeUuid) {
    this.storeUuid = storeUuid;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
