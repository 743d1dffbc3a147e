/*
 * Base network response carrying two red-packet amounts as strings, each with a getter and setter;
 * callers must parse them before any arithmetic, and either may be null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetInviteRedBagsResponse extends BaseResponseObject {

    private String regRedMoney;///新注册用户红包
    private String invRedMoney;//邀请好友注册红包


    public String getRegRedMoney() {
        return regRedMoney;
    }

    public void setRegRedMoney(String regRedMoney) {
        this.regRedMoney = regRedMoney;
    }

    public String getInvRedMoney() {
        return invRedMoney;
    }

    public void setInvRedMoney(String invRedMoney) {
        this.invRedMoney = invRedMoney;
    }
}
