/*
 * Holds the reply for an after-sale service order's detail: the main order model, an array of
 * after-sale log entries and the reverse-order record. Each is a plain getter and setter on top of
 * BaseResponseObject.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.MengTai.Model.Mine.OrderAfterServiceLogModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceOrderAfterSaleDetailResponse extends BaseResponseObject{

    /**
     * The accessors are named getO2oOrderMain and setO2oOrderMain. Bean-style readers therefore
     * see the property o2oOrderMain, while readers that go by field name see o2omodel.
     */
    private BaseO2OMainModel o2omodel;
    private OrderAfterServiceLogModel[] orLogList;
    private O2OOrderRevrseMainModel orderRevrseMain;


    public BaseO2OMainModel getO2oOrderMain() {
        return o2omodel;
    }

    public void setO2oOrderMain(BaseO2OMainModel o2omodel) {
        this.o2omodel = o2omodel;
    }

    public OrderAfterServiceLogModel[] getOrLogList() {
        return orLogList;
    }

    public void setOrLogList(OrderAfterServiceLogModel[] orLogList) {
        this.orLogList = orLogList;
    }

    public O2OOrderRevrseMainModel getOrderRevrseMain() {
        return orderRevrseMain;
    }

    public void setOrderRevrseMain(O2OOrderRevrseMainModel orderRevrseMain) {
        this.orderRevrseMain = orderRevrseMain;
    }
}
