/*
 * Response wrapping one WeChatOrderInfoModel as signOrderInfo, with a plain getter and setter; the
 * value is null until set.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class WeChatOrderInfoResponse extends BaseResponseObject {

  private WeChatOrderInfoModel signOrderInfo;

  public WeChatOrderInfoModel getSignOrderInfo() {
    return signOrderInfo;
  }

  public void setSignOrderInfo(
      WeChatOrderInfoModel signOrderInfo) {
    this.signOrderInfo = signOrderInfo;
  }
}
