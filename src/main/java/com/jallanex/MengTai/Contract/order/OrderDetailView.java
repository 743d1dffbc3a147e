/*
 * Callbacks an order detail screen implements to show a loaded order, plus loading, empty and
 * error states.
 */
package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;

/**
 * 订单详情Contract - OrderDetailView
 */
public interface OrderDetailView {

    /** 显示订单详情 */
    void showOrderDetail(OrderDetailResponse response);

    /**
     * Counterpart of hideLoading below.
     */
    void showLoading();

    /** 隐藏加载中 */
    void hideLoading();

    /** 显示空状态 */
    void showEmpty();

    /** 显示网络错误 */
    void showOrderError(String title);
}
