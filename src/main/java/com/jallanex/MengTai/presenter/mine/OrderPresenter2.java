/*
 * Sends after-sale and refund requests for an order through an AfterSaleSubmitApi and reports the
 * outcome to a RefundView. All four request methods map the result the same way: success calls
 * onAfterSaleSaved and failure passes the message to showRefundError.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.SaveOrderAfterModel;
import com.jallanex.MengTai.callback.StatusCallback;
import com.jallanex.MengTai.aftersale.api.AfterSaleSubmitApi;
import com.jallanex.MengTai.Contract.Feedback.RefundView;

/**
 * Order申请
 */

public class OrderPresenter2 {
    /**
     * Assigned once in the constructor, and no method in this class clears it.
     */
    private RefundView view;
    private AfterSaleSubmitApi repository;

    /**
     * Each presenter builds its own AfterSaleSubmitApi here, so requests cannot go through a
     * different repository unless this constructor changes.
     */
    public OrderPresenter2(RefundView view) {
        this.view = view;
        this.repository = new AfterSaleSubmitApi();
    }

    /**
     * Here the repository takes a RefundView as its callback, so the anonymous view forwards each
     * of its two methods straight to the held view.
     */
    public void saveOrderAfter(SaveOrderAfterModel requestValue, String count, String id) {

        repository.updateAfterSale(requestValue, count, id, new RefundView() {
            @Override
            public void onAfterSaleSaved() {
                view.onAfterSaleSaved();
            }

            @Override
            public void showRefundError(String result) {
                view.showRefundError(result);
            }
        });
    }

    public void submitOrder(String orderno, String platformflag, String refundModes, String refundPrice, String
            applyForReasons, String platform, String supportFile) {

        // Success goes to onAfterSaleSaved and a failure shows its message.
        repository.createAfterSale(orderno, platformflag, refundModes, refundPrice, applyForReasons, platform, supportFile, new StatusCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onAfterSaleSaved();
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showRefundError(result);
                }
            }
        });
    }

    public void refundOrder(String orderno, String mark, String serial_number, String
            refund_type, String remarks) {

        // Same callback mapping as submitOrder: success calls onAfterSaleSaved and a failure shows
        // its message.
        repository.submitAfterSaleRequest(orderno, mark, serial_number, refund_type, remarks, new StatusCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onAfterSaleSaved();
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showRefundError(result);
                }
            }
        });
    }

    /**
     * The five order fields go to the repository as given, and the presenter neither checks nor
     * converts them.
     */
    public void applyAfterSale(String orderId, String orderStatus, String shopId, String orderPayNo, String
            orderAmount) {

        repository.applyAfterSale(orderId, orderStatus, shopId, orderPayNo, orderAmount, new StatusCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.onAfterSaleSaved();
                }
            }

            @Override
            public void onFailure(String result) {
                if (view != null) {
                    view.showRefundError(result);
                }
            }
        });
    }

}
