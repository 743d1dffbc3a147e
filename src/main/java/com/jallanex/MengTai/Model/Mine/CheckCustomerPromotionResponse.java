/*
 * Exposes canBuy as text through a getter only, and the class does not turn it into a boolean.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CheckCustomerPromotionResponse extends BaseResponseObject {

    private String canBuy;

    public String getCanBuy() {
        return canBuy;
    }
}
