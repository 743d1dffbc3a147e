/*
 * Submits an order evaluation covering the store and its products through OrderEvaluateSubmitter,
 * and reports the outcome to an OrderCommentView.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.ProductAppParam;
import com.jallanex.MengTai.Model.Mine.StoreAppParam;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.MengTai.order.OrderEvaluateSubmitter;
import com.jallanex.MengTai.callback.SimpleStringCallback;

import java.util.ArrayList;

public class StoreProductPresenter {

    private OrderCommentView view;
    private OrderEvaluateSubmitter model;

    public StoreProductPresenter(OrderCommentView view) {
        this.view = view;
        model = new OrderEvaluateSubmitter();
    }

    /**
     * Both lists are passed to the submitter as given, together with the order id. Exactly one of
     * showCommentSuccess or showCommentError follows, and the view is not null-checked.
     */
    public void submitStoreProduct(String orderUuid, ArrayList<StoreAppParam> storeAppParams,
                                   ArrayList<ProductAppParam> productAppParams) {
        model.submitEvaluate(orderUuid, storeAppParams, productAppParams, new SimpleStringCallback() {
            @Override
            public void onSuccess() {
                view.showCommentSuccess();
            }

            @Override
            public void onFailure(String msg) {
                view.showCommentError(msg);
            }
        });
    }
}
