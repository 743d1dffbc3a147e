/*
 * Carries the reply for a service order's detail: the main order model plus price, time and
 * payment values, each returned unchanged through a getter and setter. Prices and times arrive as
 * Strings, while payMoney, smallChange and payOverTime are doubles.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceOrderDetailResponse extends BaseResponseObject{

    /**
     * Amounts held as String must be parsed by callers before any arithmetic, and a null or
     * non-numeric value fails to parse.
     */
    private String  redFreePrice;
    private String reducePrice;
    private BaseO2OMainModel o2oOrderMain;
    private String nowTime;
    private String useTime;
    private String useTimeState;
    /**
     * Double fields read 0.0 when never set, so a missing amount cannot be told apart from an
     * explicit zero. The String fields read null instead.
     */
    private double payMoney;
    private double smallChange;
    private String payType;
    private double payOverTime;

    public String getRedFreePrice() {
        return redFreePrice;
    }

    public void setRedFreePrice(String redFreePrice) {
        this.redFreePrice = redFreePrice;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public BaseO2OMainModel getO2oOrderMain() {
        return o2oOrderMain;
    }

    public void setO2oOrderMain(BaseO2OMainModel o2oOrderMain) {
        this.o2oOrderMain = o2oOrderMain;
    }

    public double getPayOverTime() {
        return payOverTime;
    }

    public void setPayOverTime(double payOverTime) {
        this.payOverTime = payOverTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }


    public String getUseTimeState() {
        return useTimeState;
    }

    public void setUseTimeState(String useTimeState) {
        this.useTimeState = useTimeState;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getSmallChange() {
        return smallChange;
    }

    public void setSmallChange(double smallChange) {
        this.smallChange = smallChange;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
