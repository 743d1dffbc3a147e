package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;

/**
 * Order detail view, told when a cancel, confirm receipt or delete succeeded and when a complaint
 * may be filed.
 */
public interface OrderDetailView extends BaseView {

    /**订单已取消*/
    void showOrderCancelled();

    /**已确认收货*/
    void showReceiptConfirmed();

    /**订单已删除*/
    void showOrderDeleted();

    /**打开投诉*/
    void openComplaint();

    void showOrderDetail(OrderDetailResponse model);

    /**
     * The status string is passed beside the O2O response rather than read from it.
     */
    void showO2OOrderDetail(ToO2OOrderResponse optInfo,String status);

}
