/*
 * Handles order detail actions for a view typed as OrderDetailPresenter, using OrderRepository.
 * Only the detail load shows and hides a loading indicator, and every failure goes to
 * onOrderDetailError. Cancel reasons are fetched on a new thread; the other calls start on the
 * caller's thread. detachView clears the view, and each callback checks it for null.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.contract.order.OrderDetailPresenter;
import com.jallanex.MengTai.order.OrderRepository;
import com.jallanex.MengTai.callback.CancelReasonCallback;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.OrderListResultCallback;
import com.jallanex.MengTai.callback.OrderDetailCallback;

public class OrderPresenter {

    private OrderDetailPresenter view;
    private OrderRepository model;

    public OrderPresenter(OrderDetailPresenter view) {
        this.view = view;
        model = new OrderRepository();
    }

    /**
     * On success the detail is delivered before the indicator is hidden; on failure the indicator
     * is hidden first.
     */
    public void loadOrderDetail(String orderUuid) {
        if (view != null) {
            view.showOrderDetailLoading();
        }
        model.loadOrderDetail(orderUuid, new OrderDetailCallback() {
            @Override
            public void onSuccess(OrderDetailResponse response) {
                if (view != null) {
                    view.onOrderDetailLoaded(response);
                    view.hideOrderDetailLoading();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.hideOrderDetailLoading();
                    view.onOrderDetailError(msg);
                }
            }
        });
    }

    /**
     * Starts a worker thread with no loading indicator, and the reasons string is passed on
     * unparsed.
     */
    public void loadCancelReasons() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                model.loadCancelReasons(new CancelReasonCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (view != null) {
                            view.showCancelReasons(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null) {
                            view.onOrderDetailError(msg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * No loading is shown; success only signals showOrderCancelled.
     */
    public void cancelOrder(String orderUuid, String desc) {
        model.cancelOrder(orderUuid, desc, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showOrderCancelled();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.onOrderDetailError(msg);
                }
            }
        });
    }

    /**
     * Same shape as cancelOrder: no indicator, and success only signals showOrderDeleted.
     */
    public void deleteOrder(String orderUuid) {
        model.deleteOrder(orderUuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showOrderDeleted();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.onOrderDetailError(msg);
                }
            }
        });
    }

    /**
     * No order model is passed here; the second argument to model.confirmReceipt is always null.
     */
    public void confirmReceipt(String orderUuid) {
        // The returned model is ignored; success only triggers showReceiptConfirmed.
        model.confirmReceipt(orderUuid, null, new OrderListResultCallback() {
            @Override
            public void onSuccess(OrderListResultModel data) {
                if (view != null) {
                    view.showReceiptConfirmed();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.onOrderDetailError(msg);
                }
            }
        });
    }

    /**
     * After this, every callback in this class drops its result.
     */
    public void detachView() {
        this.view = null;
    }
}
