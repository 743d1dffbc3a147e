/*
 * Subclass of BaseResponseObject whose signOrderInfo is a structured SignOrderInfo object, where
 * OrderSuccessResponse keeps the same-named field as a plain String.
 */
package com.jallanex.SDK.Model.Order;

import com.jallanex.SDK.Network.BaseResponseObject;

public class OrderSuccessWechatResponse extends BaseResponseObject {


    /**
     * signOrderInfo : {"appid":"","noncestr":"","package":"Sign=WXPay","partnerid":"","prepayid":"","sign":"","timestamp":""}
     */

    private SignOrderInfo signOrderInfo;

    public SignOrderInfo getSignOrderInfo() {
        return signOrderInfo;
    }

    public void setSignOrderInfo(SignOrderInfo signOrderInfo) {
        this.signOrderInfo = signOrderInfo;
    }

}
