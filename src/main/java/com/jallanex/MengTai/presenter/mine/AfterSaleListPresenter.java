/*
 * Presents the after-sale list and two after-sale actions to an AfterSaleListView, handing each
 * request to an AfterSaleApi created in the constructor. Each public action shows loading on the
 * view and calls the API with an anonymous callback. On either outcome the callback hides loading
 * and passes the result or error text to the view. The view field is the only state the callbacks
 * share, and each callback checks it for null, so after detachView a late reply updates nothing.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.Contract.Feedback.AfterSaleListView;
import com.jallanex.MengTai.aftersale.api.AfterSaleApi;
import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.MengTai.callback.AfterSaleListCallback;
import com.jallanex.MengTai.callback.StatusCallback;

public class AfterSaleListPresenter {

    /**
     * Set by the constructor, cleared only by detachView, and read by every callback.
     */
    private AfterSaleListView view;
    private AfterSaleApi model;

    public AfterSaleListPresenter(AfterSaleListView view) {
        this.view = view;
        this.model = new AfterSaleApi();
    }

    /**
     * Paging values pass through unchanged as strings; success hands the whole response to
     * showAfterSaleList, and failure hands the message to showListError.
     */
    public void loadAfterSaleList(String userUuid, String nowPage, String pageShow) {
        if (view != null) {view.showLoading();}
        model.loadAfterSaleList(userUuid, nowPage, pageShow, new AfterSaleListCallback() {
            @Override
            public void onSuccess(AfterSaleListResponse result) {
                if (view != null) {
                    view.hideLoading();
                    view.showAfterSaleList(result);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                    view.showListError(errorMessage);
                }
            }
        });
    }

    /**
     * Success and failure both report through showConfirmResult, success with fixed text and
     * failure with the API's message, so the view reads the outcome from one method.
     */
    public void cancelAfterSale(String afterSaleUuid) {
        if (view != null) {view.showLoading();}
        model.cancelAfterSale(afterSaleUuid, new ActionResultCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.hideLoading();
                    view.showConfirmResult("取消成功");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                    view.showConfirmResult(errorMessage);
                }
            }
        });
    }

    /**
     * Goes through the model's confirmReceipt with both the after-sale and order uuids; hides
     * loading in both callbacks.
     */
    public void confirmReceipt(String afterSaleUuid, String orderUuid) {
        if (view != null) {view.showLoading();}
        // A StatusCallback is used here instead of the ActionResultCallback used for cancelling,
        // but both outcomes are handled the same way.
        model.confirmReceipt(afterSaleUuid, orderUuid, new StatusCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.hideLoading();
                    view.showConfirmResult("收货成功");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (view != null) {
                    view.hideLoading();
                    view.showConfirmResult(errorMessage);
                }
            }
        });
    }

    /**
     * Nulls the view so that pending callbacks skip their UI updates; call this when the view goes
     * away.
     */
    public void detachView() {
        this.view = null;
    }

}
