/*
 * Town address response carrying a TownModel array; data has a getter only, so this class offers
 * no way to set it.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * @description 城镇地址response
 */

public class TownAddressResponse extends BaseResponseObject {

  private TownModel[] data;

  public TownModel[] getData() {
    return data;
  }
}
