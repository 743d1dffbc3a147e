/*
 * Response for removing cart items; it adds no fields to BaseResponseObject and declares only an
 * empty public constructor.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class RemoveCarResponse extends BaseResponseObject {

  public RemoveCarResponse() {
  }
}
