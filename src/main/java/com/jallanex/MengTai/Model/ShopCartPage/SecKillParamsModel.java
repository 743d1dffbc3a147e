/*
 * Parameters for a seckill submission: SKU number, quantity, store uuid, chosen promotion uuid and
 * two change amounts as strings. The only constructor takes all six values, so there is no
 * no-argument constructor. The setters allow any field to be changed afterwards.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * 秒杀提交的参数
 */

public class SecKillParamsModel implements Serializable {

  /**
   * Copies each argument into the matching field without validation, so number may be zero or
   * negative and any string may be null.
   */
  public SecKillParamsModel(String skuNo, int number, String storeUuid,
      String nowPromotionUuid, String smallChange, String wealSmallChange) {
    this.skuNo = skuNo;
    this.number = number;
    this.storeUuid = storeUuid;
    this.nowPromotionUuid = nowPromotionUuid;
    this.smallChange = smallChange;
    this.wealSmallChange = wealSmallChange;
  }

  private String skuNo;

  private int number;

  private String storeUuid;

  private String nowPromotionUuid;

  private String smallChange;

  private String wealSmallChange;

  public String getSkuNo() {
    return skuNo;
  }

  public void setSkuNo(String skuNo) {
    this.skuNo = skuNo;
  }

  public int getNumber() {
    return number;
  }

  /**
   * Accepts any int; no lower bound is enforced.
   */
  public void setNumber(int number) {
    this.number = number;
  }

  public String getStoreUuid() {
    return storeUuid;
  }

  public void setStoreUuid(String storeUuid) {
    this.storeUuid = storeUuid;
  }

  public String getNowPromotionUuid() {
    return nowPromotionUuid;
  }

  public void setNowPromotionUuid(String nowPromotionUuid) {
    this.nowPromotionUuid = nowPromotionUuid;
  }

  public String getSmallChange() {
    return smallChange;
  }

  public void setSmallChange(String smallChange) {
    this.smallChange = smallChange;
  }

  public String getWealSmallChange() {
    return wealSmallChange;
  }

  public void setWealSmallChange(String wealSmallChange) {
    this.wealSmallChange = wealSmallChange;
  }
}
