/*
 * Loads a page of comments for a store through StorePageCommentRequester, implemented by
 * StoreCommentServiceImpl created in the constructor. Each request takes its ids and paging values
 * from the view at call time. On success it hides loading and passes the response to
 * showCommentsLoaded. Both callbacks check the view for null before using it.
 */
package com.jallanex.MengTai.presenter.store;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.contract.StorePageDetailCommentView;
import com.jallanex.MengTai.storepage.StoreCommentServiceImpl;
import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;
import com.jallanex.MengTai.storepage.service.StorePageCommentRequester;

public class StoreCommentPresenter extends BasePresenter<StorePageDetailCommentView> {

    /**
     * Request layer for comment pages; it is created once per presenter and reused for every load.
     */
    private StorePageCommentRequester model;
    private Handler handler;

    public StoreCommentPresenter() {
        handler = new Handler();
        model = new StoreCommentServiceImpl();
    }

    public void loadStoreComments() {
        // Shown before the request; both the success and the error callback hide it again.
        view.showLoading();
        // Store and comment ids, the page number (getOrderId) and the page size come from the
        // view at call time.
        model.loadDetailComment(view.getStoreId(), view.getCommentId(), view.getOrderId(),
                view.getPageSize(), new StorePageDetailCommentCallback() {
                    @Override
                    public void onSuccess(StorePageDetailCommentResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // Whether a new page replaces or extends the list is left to the view;
                            // the presenter passes each response through unchanged.
                            view.showCommentsLoaded(response);
                        }
                    }

                    // A failed load hides the loading indicator.
                    @Override
                    public void onError() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {

    }
}
