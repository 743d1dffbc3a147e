package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;

/**
 * 订单详情Contract - OrderDetailPresenter
 */
public interface OrderDetailPresenter {

    /** 开始加载订单详情 */
    void showOrderDetailLoading();

    /** 订单详情加载完成 */
    void onOrderDetailLoaded(OrderDetailResponse response);

    /** 订单详情加载错误 */
    void onOrderDetailError(String title);

    /** 订单详情加载结束 */
    void hideOrderDetailLoading();

    /** 取消原因 */
    void showCancelReasons(String reasons);

    /** 订单已取消 */
    void showOrderCancelled();

    /** 订单已删除 */
    void showOrderDeleted();

    /** 已确认收货 */
    void showReceiptConfirmed();
}
