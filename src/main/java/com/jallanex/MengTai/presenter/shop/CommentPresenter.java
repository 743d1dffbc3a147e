/*
 * Loads a page of product comments for a CommentView through a CommentFetcher and hands the parsed
 * response back to the same view. The view is passed to the constructor and kept for the
 * presenter's lifetime rather than attached later.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.View.ShopPage.CommentView;
import com.jallanex.MengTai.shop.data.CommentFetcher;
import com.jallanex.MengTai.store.request.callback.CommentListener;
import com.jallanex.MengTai.store.request.listener.CommentRequestListener;

public class CommentPresenter {
    private CommentView view;
    private Handler handler;
    private CommentRequestListener commentService;

    /**
     * The Handler binds to the constructing thread's Looper, and loadComments posts its work
     * there, so that thread must have a Looper.
     */
    public CommentPresenter(CommentView view) {
        this.view = view;
        handler = new Handler();
        commentService = new CommentFetcher();
    }

    public void loadComments() {
        // Posting moves the request to a later turn of the handler's message queue instead of
        // starting it inside the caller's own call.
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Product id, comment type, page and page size come from the view when the
                        // request runs, so the view must still be valid then.
                        commentService.requestComments(view.getProductId(),
                                view.getCommentType(),
                                view.getNowPage(),
                                view.getPageShow(),
                                new CommentListener() {
                                    @Override
                                    public void onSuccess(final CommentResponse Model) {
                                        // There is no null check here: the view from the
                                        // constructor is called directly when the response
                                        // arrives, and errors are dropped without telling it.
                                        view.showCommentList(Model);
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    }
                }
        );
    }
}
