/*
 * Gathers the pieces of one after-sale view: the main record, its log list, order details and main
 * orders, a customer model, a return note, the store's address and name, and the order creation
 * time. Only customerModel, orderMain and detailList have setters. The other fields are read-only
 * to callers and get their values reflectively or stay null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class AfterSaleDetailResponse extends BaseResponseObject {

    private OrderAfterSaleServiceMainModel afterMain;
    private OrderAfterServiceLogModel[] logList;

    /**
     * Returns customerModel, which is declared further down; Java field scope covers the whole
     * class, so the order of declaration here has no effect.
     */
    public CustomerInfoModel getCustomerModel() {
        return customerModel;
    }

    public void setCustomerModel(CustomerInfoModel customerModel) {
        this.customerModel = customerModel;
    }

    private OrderDetailModel[] detailList;
    private OrderMainModel[] orderMain;
    private CustomerInfoModel customerModel;

    public OrderAfterSaleServiceMainModel getAfterMain() {
        return afterMain;
    }

    public OrderAfterServiceLogModel[] getLogList() {
        return logList;
    }

    public OrderDetailModel[] getDetailList() {
        return detailList;
    }

    public OrderMainModel[] getOrderMain() {
        return orderMain;
    }

    public void setOrderMain(OrderMainModel[] orderMain) {
        this.orderMain = orderMain;
    }

    public void setDetailList(OrderDetailModel[] detailList) {
        this.detailList = detailList;
    }

    private OrderAfterServiceReturnnoteModel returnModel;
    private StoreAddressModel storeAddress;
    private String storeShopName;
    private String createOrderTime;

    public OrderAfterServiceReturnnoteModel getReturnModel() {
        return returnModel;
    }

    public StoreAddressModel getStoreAddress() {
        return storeAddress;
    }

    public String getStoreShopName() {
        return storeShopName;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }
}
