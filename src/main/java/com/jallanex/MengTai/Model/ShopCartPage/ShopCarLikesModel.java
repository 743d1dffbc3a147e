/*
 * Wraps an array of ShopCarLikeProductModel entries; ShopCarResponse holds one of these as its
 * hotProduct.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class ShopCarLikesModel  implements Serializable {



  private ShopCarLikeProductModel[] skuList;

  public ShopCarLikeProductModel[] getSkuList() {
    return skuList;
  }

  public void setSkuList(ShopCarLikeProductModel[] skuList) {
    this.skuList = skuList;
  }
}
