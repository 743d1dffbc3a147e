package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.CancelOrderReasonResponse;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResponse;
import com.jallanex.MengTai.Model.Mine.StorePagePreferentialOrderListResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;

/**
 * 店铺订单View契约接口
 * 定义店铺订单的视图层操作
 */
public interface StorePageOrderView extends BaseView {

    /**
     * 显示取消原因
     */
    void showCancelReasons(CancelOrderReasonResponse response);

    /**
     * 显示店铺订单列表
     */
    void showStoreOrderList(StorePageOrderListResponse response);

    /**
     * 显示优惠订单列表
     */
    void showPreferentialOrderList(StorePagePreferentialOrderListResponse response);

    /**
     * 显示转O2O结果
     */
    void showStoreO2OOrder(ToO2OOrderResponse response, String which);

    /**
     * 显示错误
     */
    void showStoreOrderError(String title);

    /**
     * 订单已取消
     */
    void showOrderCancelled();

    /**
     * 退款已取消
     */
    void showRefundCancelled();

    /**
     * 订单已删除
     */
    void showOrderDeleted();
}
