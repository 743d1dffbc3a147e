package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;

/**
 * 订单详情Contract - OrderDetailPresenter
 */
public interface OrderDetailPresenter {

    /** 加载订单详情 */
    void loadOrderDetail();

    /** 订单详情加载完成 */
    void onOrderDetailLoaded(OrderDetailResponse response);

    /** 订单详情加载错误 */
    void onOrderDetailError(String title);

    /** 取消订单 */
    void cancelOrder();

    /** 确认收货 */
    void confirmOrder(String reason);

    /** 支付订单 */
    void payOrder();

    /** 刷新订单 */
    void refreshOrder();

    /** 删除订单 */
    void deleteOrder();
}
