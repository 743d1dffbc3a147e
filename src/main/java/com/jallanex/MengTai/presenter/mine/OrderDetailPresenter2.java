/*
 * Asks an OrderRepository that it creates for one order's details and hands either the result or
 * the error text to an OrderDetailView. The request is wrapped in show and hide loading calls. The
 * class does not extend BasePresenter and has no detach method, so nothing here ever clears its
 * view reference.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.callback.OrderDetailCallback;
import com.jallanex.MengTai.order.OrderRepository;
import com.jallanex.MengTai.contract.order.OrderDetailView;

public class OrderDetailPresenter2 {
    private OrderDetailView view;
    private OrderRepository model;

    public OrderDetailPresenter2(OrderDetailView view) {
        this.view = view;
        this.model = new OrderRepository();
    }

    public void loadOrderDetail(String orderUuid) {
        if (view != null) {
            view.showLoading();
        }
        model.loadOrderDetail(orderUuid, new OrderDetailCallback() {
            @Override
            public void onSuccess(OrderDetailResponse orderDetailResponse) {
                // On success the detail is shown before the indicator is hidden. On failure the
                // indicator is hidden first and then the error is shown.
                if (view != null) {
                    view.showOrderDetail(orderDetailResponse);
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showOrderError(message);
                }
            }
        });
    }
}
