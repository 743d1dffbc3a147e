package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.OrderListResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;

/**
 * 订单列表View契约接口
 * 定义订单列表的视图层操作
 */
public interface OrderListView extends BaseView {

    /**
     * 显示订单列表
     */
    void showOrderList(OrderListResponse response);

    /**
     * 显示订单结果
     */
    void showOrderListResult(OrderListResultModel model);

    /**
     * 显示转O2O订单
     */
    void showO2OOrder(ToO2OOrderResponse response, String which);

    /**
     * 显示列表错误
     */
    void showListError(String title);

    /**
     * 显示列表消息
     */
    void showListMessage(String message);

    /**
     * 订单已取消
     */
    void showOrderCancelled();

    /**
     * 订单已删除
     */
    void showOrderDeleted();
}
