/*
 * Holds one pay_info string, which getPay_info exposes and no method here writes.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class WeChatOrderInfoModel implements Serializable {

    private String pay_info;

    public String getPay_info() {
        return pay_info;
    }
}
