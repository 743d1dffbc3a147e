/*
 * Subclass of BaseResponseObject that adds three pay-option flags, canWeixinPay, canAliPay and
 * canXinyePay, each kept as text.
 */
package com.jallanex.SDK.Model.Order;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetPayTypeResponse extends BaseResponseObject {
    /**
     * canWeixinPay : true
     * canAliPay : true
     * canXinyePay : true
     */

    private String canWeixinPay;
    private String canAliPay;
    private String canXinyePay;
    /**
     * The flags are Strings, not booleans, so callers compare text: "true".equals(getCanAliPay())
     * is true for "true" and false for null or "false".
     */
    public String getCanAliPay() {
        return canAliPay;
    }

    public void setCanAliPay(String canAliPay) {
        this.canAliPay = canAliPay;
    }

    public String getCanWeixinPay() {
        return canWeixinPay;
    }

    public void setCanWeixinPay(String canWeixinPay) {
        this.canWeixinPay = canWeixinPay;
    }


    public String getCanXinyePay() {
        return canXinyePay;
    }

    public void setCanXinyePay(String canXinyePay) {
        this.canXinyePay = canXinyePay;
    }
}
