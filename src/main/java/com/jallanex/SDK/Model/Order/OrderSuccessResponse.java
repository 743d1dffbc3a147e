/*
 * Subclass of BaseResponseObject that adds three strings for a placed order, payOrderId,
 * orderPrice and signOrderInfo, all null until set.
 */
package com.jallanex.SDK.Model.Order;

import com.jallanex.SDK.Network.BaseResponseObject;

public class OrderSuccessResponse extends BaseResponseObject {

    private String payOrderId;
    /**
     * The price is kept as text, so arithmetic needs parsing first; a numeric string such as
     * "12.50" becomes a number through new BigDecimal("12.50").
     */
    private String orderPrice;
    private String signOrderInfo;

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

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
}
