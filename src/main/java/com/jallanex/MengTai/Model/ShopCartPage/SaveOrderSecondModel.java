/*
 * Wraps a cart submission: an array of per-store order entries (SaveOrderThirdModel) plus two
 * change amounts kept as strings. It is a Serializable bean with no logic.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

/**
 * 购物车model
 */

public class SaveOrderSecondModel  implements Serializable {

  /** 商品集合list */
  private SaveOrderThirdModel[] cartList;

  /** 小线儿 */
  private String smallChange;

  /**
   * Kept as a String like smallChange, and this class does no numeric check on it.
   */
  private String wealSmallChange;

  public SaveOrderThirdModel[] getCartList() {
    return cartList;
  }

  public String getSmallChange() {
    return smallChange;
  }

  public void setSmallChange(String smallChange) {
    this.smallChange = smallChange;
  }

  public void setCartList(SaveOrderThirdModel[] cartList) {
    this.cartList = cartList;
  }

  public String getWealSmallChange() {
    return wealSmallChange;
  }

  public void setWealSmallChange(String wealSmallChange) {
    this.wealSmallChange = wealSmallChange;
  }
}
