/*
 * Validation result held as a single boolean, which stays false until setCode(true) is called.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ValidateCodeResponse extends BaseResponseObject {

  private boolean code;

  public boolean isCode() {
    return code;
  }

  public void setCode(boolean code) {
    this.code = code;
  }
}
