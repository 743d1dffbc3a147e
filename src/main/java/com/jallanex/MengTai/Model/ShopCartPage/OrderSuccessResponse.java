/*
 * Extends the shared response base with payment results: a pay order id, an order price kept as
 * text, and signOrderInfo, which the sample block does not show.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class OrderSuccessResponse extends BaseResponseObject {

    /**
     * payOrderId : e7417d4ef52111365101a183ed7e8fcf
     * orderPrice : 0.01
     */

    private String payOrderId;
    /**
     * orderPrice is a String such as 0.01 in the sample; parse it to a decimal type before any
     * arithmetic.
     */
    private String orderPrice;
    private String signOrderInfo;

    public String getSignOrderInfo() {
        return signOrderInfo;
    }

    public void setSignOrderInfo(String signOrderInfo) {
        this.signOrderInfo = signOrderInfo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
