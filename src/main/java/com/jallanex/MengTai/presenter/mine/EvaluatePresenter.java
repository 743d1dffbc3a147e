/*
 * Loads one page of the customer's evaluations for an EvaluateView through an EvaluateListLoader.
 * A result goes to showEvaluateList, and a network error calls onEvaluateEmpty.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.EvaluateListModel;
import com.jallanex.MengTai.mine.view.evaluate.EvaluateView;
import com.jallanex.MengTai.order.EvaluateListLoader;
import com.jallanex.MengTai.callback.EvaluateListCallback;

public class EvaluatePresenter {

    private EvaluateView view;
    private EvaluateListLoader model;

    public EvaluatePresenter(EvaluateView view) {
        this.view = view;
        this.model = new EvaluateListLoader();
    }

    /**
     * nowPage is an int here, while the coupon and after-sale presenters take paging as strings;
     * the callbacks use neither a loading indicator nor a null check.
     */
    public void loadEvaluateList(String customerUuid, int nowPage) {
        model.loadEvaluateList(customerUuid, nowPage, new EvaluateListCallback() {
            @Override
            public void onSuccess(EvaluateListModel model) {
                view.showEvaluateList(model);
            }

            @Override
            public void onNetworkError() {
                view.onEvaluateEmpty();
            }
        });
    }

}
