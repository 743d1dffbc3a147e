package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;

/**
 * Order detail view with actions for cancel, confirm receipt and refund.
 */
public interface OrderDetailView extends BaseView {

    /**刷新订单状态*/
    void refreshOrderStatus();

    /**取消订单*/
    void cancelOrder();

    /**确认收货*/
    void confirmReceipt();

    /**申请退款*/
    void applyRefund();

    void showOrderDetail(OrderDetailResponse model);

    /**
     * The status string is passed beside the O2O response rather than read from it.
     */
    void showO2OOrderDetail(ToO2OOrderResponse optInfo,String status);

}
