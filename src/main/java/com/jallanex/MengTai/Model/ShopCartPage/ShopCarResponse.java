/*
 * Cart response: an untyped list of cart entries, a ShopCarLikesModel of hot products, and total
 * free money and total amount as strings. The two totals have getters only, and release() drops
 * just the list reference.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.util.ArrayList;

/**
 * 购物车response
 */

public class ShopCarResponse extends BaseResponseObject {

  /**
   * 购物车中的集合
   */
  ArrayList<Object> shopCarDatas;


  private ShopCarLikesModel hotProduct;

  private String totalFreeMoney;

  private String totalMount;

  public String getTotalFreeMoney() {
    return totalFreeMoney;
  }

  public String getTotalMount() {
    return totalMount;
  }

  public ShopCarLikesModel getHotProduct() {
    return hotProduct;
  }

  public void setHotProduct(ShopCarLikesModel hotProduct) {
    this.hotProduct = hotProduct;
  }

  /**
   * Returns null before setShopCarDatas is called or after release(), so callers must check.
   */
  public ArrayList<Object> getShopCarDatas() {
    return shopCarDatas;
  }

  public void setShopCarDatas(ArrayList<Object> shopCarDatas) {
    this.shopCarDatas = shopCarDatas;
  }

  /**
   * Nulls only shopCarDatas and leaves hotProduct and the totals untouched, letting the list be
   * collected once nothing else refers to it.
   */
  public void release() {
    this.shopCarDatas = null;
  }
}
