/*
 * Per-store cart state. It mixes server data (promotions, coupons, a cash-on-delivery flag as
 * text, name, uuid, coupon count, cost pay money) with selection and editing state. No logic links
 * the parts. checkNum is derived from nothing here, and setting checked changes neither checkNum
 * nor isAllCheckBox, so callers must keep them consistent. costPayMoney has a getter only.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * 店铺model
 */

public class ShopCarStoreModel implements Serializable {


  /**
   * 用户选中店铺商品个数
   */
  private int checkNum = 0;

  /**
   * 优惠model
   */
  private PromotionsModel[] promotions;

  /**
   * 促销类型
   */
  private String promotionType;

  /**
   * 优惠券
   */
  private CouponListModel[] couponList;

  /**
   * 支不支持货到付款
   */
  private String suppotCod;

  /**
   * 店铺名称
   */
  private String storeName;

  /**
   * 店铺uuid
   */
  private String storeUuid;

  private String showToBlance;

  private String existedInDB;

  /**
   * 优惠券的数量
   */
  private String couponCount;

  private String costPayMoney;

  /**
   * 是否处于全部编辑模式
   */
  private boolean isAllEditMode = false;

  /**
   * Defaults to false and is independent of isAllCheckBox and checkNum.
   */
  private boolean checked;

  private boolean isAllCheckBox = false;

  public String getCostPayMoney() {
    return costPayMoney;
  }

  /**
   * Starts at 0 and changes only through setCheckNum; nothing bounds it by the store's item count.
   */
  public int getCheckNum() {
    return checkNum;
  }

  public void setCheckNum(int checkNum) {
    this.checkNum = checkNum;
  }

  public String getPromotionType() {
    return promotionType;
  }

  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  /**
   * False until setIsAllEditMode(true) is called.
   */
  public boolean isAllEditMode() {
    return isAllEditMode;
  }

  public void setIsAllEditMode(boolean isAllEditMode) {
    this.isAllEditMode = isAllEditMode;
  }

  public boolean isAllCheckBox() {
    return isAllCheckBox;
  }

  public void setIsAllCheckBox(boolean isAllCheckBox) {
    this.isAllCheckBox = isAllCheckBox;
  }


  public CouponListModel[] getCouponList() {
    return couponList;
  }

  public void setCouponList(CouponListModel[] couponList) {
    this.couponList = couponList;
  }

  /**
   * Returns the stored array itself, which is null when none was set.
   */
  public PromotionsModel[] getPromotions() {
    return promotions;
  }

  public void setPromotions(PromotionsModel[] promotions) {
    this.promotions = promotions;
  }

  /**
   * The flag is a String, not a boolean, so callers must compare its text.
   */
  public String getSuppotCod() {
    return suppotCod;
  }

  public void setSuppotCod(String suppotCod) {
    this.suppotCod = suppotCod;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public String getShowToBlance() {
    return showToBlance;
  }

  public void setShowToBlance(String showToBlance) {
    this.showToBlance = showToBlance;
  }

  public String getExistedInDB() {
    return existedInDB;
  }

  public void setExistedInDB(String existedInDB) {
    this.existedInDB = existedInDB;
  }


  public String getCouponCount() {
    return couponCount;
  }

  public void setCouponCount(String couponCount) {
    this.couponCount = couponCount;
  }


  public String getStoreUuid() {
    return storeUuid;
  }

  public void setStoreUuid(String storeUuid) {
    this.storeUuid = storeUuid;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

}
