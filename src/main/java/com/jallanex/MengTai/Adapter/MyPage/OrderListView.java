package com.jallanex.MengTai.Adapter.MyPage;

import com.jallanex.MengTai.Model.Mine.OrderListResultModel;

/**
 * What the buttons of an order row ask of the order list screen: open, cancel, pay, view the
 * logistics, confirm receipt or delete an order, and whether any order is selected.
 */
public interface OrderListView {
    void onConfirmReceipt(String orderUuid, OrderListResultModel order);
    void onViewLogistics(String orderIdAndImageKey);
    void onPay(String orderIds);
    void onOpenOrder(String orderId);
    void onCancelOrder(String orderUuid);
    void onSelectionChanged(boolean anySelected);
    void onDeleteOrder(String orderUuid);
}
