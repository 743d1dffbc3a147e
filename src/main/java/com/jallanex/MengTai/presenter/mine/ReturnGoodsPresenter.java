/*
 * Fetches return-goods data and submits a return shipment through a ReturnGoodsApi, passing each
 * result to a ReturnGoodsView. Both kinds of failure go to showReturnError.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.SendGoodModel;
import com.jallanex.MengTai.Model.Mine.ToBackGoodsResponse;
import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.MengTai.callback.ToBackGoodsCallback;
import com.jallanex.MengTai.aftersale.api.ReturnGoodsApi;
import com.jallanex.MengTai.Contract.Feedback.ReturnGoodsView;

/**
 * 退货
 */

public class ReturnGoodsPresenter {
    /**
     * Held from construction onward and used directly in every callback; this class has no detach
     * step.
     */
    private ReturnGoodsView view;
    private ReturnGoodsApi repository;

    public ReturnGoodsPresenter(ReturnGoodsView view) {
        this.view = view;
        this.repository = new ReturnGoodsApi();
    }


    public void fetchBackGoods(String requestValue) {

        repository.toBackGoods(requestValue, new ToBackGoodsCallback() {
            @Override
            public void onSuccess(ToBackGoodsResponse response) {
                view.showToBackGoods(response);
            }

            @Override
            public void onFailure(String result) {
                view.showReturnError(result);
            }
        });
    }

    /**
     * The request model and refund id go to saveBackGoods unchanged, and success calls
     * onReturnDone with no data.
     */
    public void sendGoods(SendGoodModel requestValue,String refund_id) {

        repository.saveBackGoods(requestValue, refund_id,new ActionResultCallback() {
            @Override
            public void onSuccess() {
                view.onReturnDone();
            }

            @Override
            public void onFailure(String result) {
                view.showReturnError(result);
            }
        });
    }

}
