/*
 * Drives an order confirmation screen through an OrderService model with three steps: loading the
 * order confirmation for an item, checking it with a commit token and address id, and submitting
 * an order with coupon parameters. Each step posts its model call to the handler and reads its
 * arguments from the view only when the posted task runs. commitOrder and submitOrderWithInvoice
 * show a loading indicator before posting and hide it in their success callbacks, and both send
 * their success to the same showCommitOrder display.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.CommitOrderModelResponse;
import com.jallanex.MengTai.shopcart.OrderService;
import com.jallanex.MengTai.shopcart.network.api.OrderSubmitApi;
import com.jallanex.MengTai.shopcart.network.callback.CommitOrderCallback;
import com.jallanex.MengTai.shopcart.network.callback.CommitOrderResultCallback;
import com.jallanex.MengTai.shopcart.network.callback.StoreOperationCallback;
import com.jallanex.MengTai.shopcart2.CommitOrderView;
import com.jallanex.SDK.Network.BaseResponseObject;

public class CommitOrderPresenter {

    private CommitOrderView view;

    private OrderSubmitApi model;

    /**
     * No-argument Handler, so posted tasks run on the Looper of the thread that built the
     * presenter, which must have one.
     */
    private Handler handler = new Handler();

    public CommitOrderPresenter(CommitOrderView view) {
        this.view = view;
        this.model = new OrderService();
    }


    public void commitOrder() {
        // Shown before the post, so the indicator is up while the task waits in the queue and
        // while the request runs.
        view.showCommitLoading();
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.loadOrderConfirm(view.getItemUuid(), new CommitOrderCallback() {
                    @Override
                    public void onSuccess(CommitOrderModelResponse response) {
                        // The loading is hidden first, then the response is shown.
                        view.hideCommitLoading();
                        view.showCommitOrder(response);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });

    }

    public void confirmPayment() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The commit token and address id are passed in that order; unlike the other two
                // steps, this callback's onFailure carries a BaseResponseObject, which is
                // forwarded to showCommitFailure.
                model.checkCouponDetail(view.getCommitToken(),
                        view.getCommitAddressId(), new StoreOperationCallback() {
                            @Override
                            public void onSuccess(BaseResponseObject response) {
                                view.showCommitResult(response);
                            }

                            @Override
                            public void onFailure(BaseResponseObject error) {
                                view.showCommitFailure(error);
                            }
                        });
            }
        });
    }


    public void submitOrderWithInvoice() {
        // Same loading pattern as commitOrder: shown here before the post and hidden in onSuccess.
        view.showCommitLoading();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Item uuid, sku number, buy number and coupon params are read from the view when
                // the task runs and passed positionally to submitOrder.
                model.submitOrder(view.getItemUuid(), view.getSkuNo(),
                        view.getBuyNumber(), view.getCouponParams(),
                        new CommitOrderResultCallback() {
                            @Override
                            public void onSuccess(CommitOrderModelResponse response) {
                                view.hideCommitLoading();
                                // A successful response is routed to showCommitOrder, and
                                // that mapping is what this code does.
                                view.showCommitOrder(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }
        });
    }
}
