/*
 * Holds one promotion offer for the cart page as plain strings. It keeps an identity and privilege
 * type, two free-form values, a validity window and a description. It also keeps the promotion's
 * id, type, name, reduced price, gift product ids and gifted coupon ids. It is a passive
 * Serializable bean with no logic, so money values stay text and any parsing is up to callers. The
 * first four fields have getters only, so this class gives no way to change them.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 *
 * 优惠的model
 */

public class PromotionsModel implements Serializable {

  private String uuid;

  private String promotionPrivilegeType;

  private String useDefineP1;

  private String useDefineP2;

  /**
   * beginTime and endTime are kept as unparsed strings, and nothing here checks that one comes
   * before the other.
   */
  private String beginTime;
  private String endTime;
  private String desc;


  public String getUuid() {
    return uuid;
  }

  public String getPromotionPrivilegeType() {
    return promotionPrivilegeType;
  }

  public String getUseDefineP1() {
    return useDefineP1;
  }

  public String getUseDefineP2() {
    return useDefineP2;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getBeginTime() {
    return beginTime;
  }

  public void setBeginTime(String beginTime) {
    this.beginTime = beginTime;
  }


  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }



  /** 促销活动id */
  private String promotionUuid;
  /** 活动类型 */
  private String promotionType;
  /** 促销活动类型 */
  private String[] promotionTypes;
  /** 促销活动名称 */
  private String promotionName;
  /** 优惠总价，活动优惠后价格，促销价格 */
  private String reduceMoney;
  /** 促销赠品id集合 */
  private String productGiftIds;
  /**
   * 赠送优惠券id集合
   *
   */
  private String couponGifts;


  public String getPromotionUuid() {
    return promotionUuid;
  }

  public String getPromotionType() {
    return promotionType;
  }

  /**
   * Returns the stored array itself, not a copy, so edits made by the caller show up in this
   * model.
   */
  public String[] getPromotionTypes() {
    return promotionTypes;
  }

  public String getPromotionName() {
    return promotionName;
  }

  public String getReduceMoney() {
    return reduceMoney;
  }

  public String getProductGiftIds() {
    return productGiftIds;
  }

  public String getCouponGifts() {
    return couponGifts;
  }

  public void setPromotionUuid(String promotionUuid) {
    this.promotionUuid = promotionUuid;
  }

  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  /**
   * Keeps the caller's array reference as is, so later changes to that array change this model
   * too.
   */
  public void setPromotionTypes(String[] promotionTypes) {
    this.promotionTypes = promotionTypes;
  }

  public void setPromotionName(String promotionName) {
    this.promotionName = promotionName;
  }

  public void setReduceMoney(String reduceMoney) {
    this.reduceMoney = reduceMoney;
  }

  public void setProductGiftIds(String productGiftIds) {
    this.productGiftIds = productGiftIds;
  }

  public void setCouponGifts(String couponGifts) {
    this.couponGifts = couponGifts;
  }
}
