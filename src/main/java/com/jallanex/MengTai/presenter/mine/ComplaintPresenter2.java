/*
 * Submits a complaint through a ComplaintSubmitApi and reports the outcome to an OrderActionView:
 * success calls onActionDone, and failure passes the API's message to showActionError. The view is
 * set once in the constructor, is never cleared, and its callbacks call it without a null check.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Contract.Feedback.OrderActionView;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.aftersale.api.ComplaintSubmitApi;
import com.jallanex.MengTai.callback.PlainCallback;

public class ComplaintPresenter2 {

    private OrderActionView view;
    private ComplaintSubmitApi model;

    public ComplaintPresenter2(OrderActionView view) {
        this.view = view;
        this.model = new ComplaintSubmitApi();
    }

    public void submitComplaint(ComplaintsModel complaintsModel) {
        model.submitComplaint(complaintsModel, new PlainCallback() {
            @Override
            public void onSuccess() {
                view.onActionDone();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showActionError(errorMessage);
            }
        });
    }

}
