/*
 * Shows an order's detail only after a ComplaintSubmitApi check of its uuid succeeds, then passes
 * the caller's own OrderDetailModel to the view. Failure and warning outcomes both go to
 * showOrderError with the API's message. detachView nulls the view, and each callback checks for
 * null, so late replies are dropped.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Contract.Feedback.OrderDetailView;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.aftersale.api.ComplaintSubmitApi;
import com.jallanex.MengTai.callback.ProgressResultCallback;

public class OrderDetailPresenter {

    private OrderDetailView view;
    private ComplaintSubmitApi model;

    public OrderDetailPresenter(OrderDetailView view) {
        this.view = view;
        this.model = new ComplaintSubmitApi();
    }

    /**
     * orderDetail is final so the anonymous callback can capture it; the check does not fetch or
     * replace the detail data.
     */
    public void loadOrderDetail(final OrderDetailModel orderDetail) {
        model.checkOrderComplained(orderDetail.getUuid(), new ProgressResultCallback() {
            @Override
            public void onSuccess() {
                if (view != null) { view.showOrderDetail(orderDetail); }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (view != null) { view.showOrderError(errorMessage); }
            }

            @Override
            public void onWarning(String errorMessage) {
                if (view != null) { view.showOrderError(errorMessage); }
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

}
