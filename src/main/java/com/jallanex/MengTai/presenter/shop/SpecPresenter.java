/*
 * Fetches product spec data for the selected options through SpecFetcher and passes the result to
 * the SpecView given to the constructor.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopPage.SpceResponse;
import com.jallanex.MengTai.View.ShopPage.SpecView;
import com.jallanex.MengTai.shop.data.SpecFetcher;
import com.jallanex.MengTai.store.request.callback.SpecListener;
import com.jallanex.MengTai.store.request.listener.SpecRequestListener;

public class SpecPresenter {

    private SpecView view;
    private Handler handler;
    private SpecRequestListener specService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public SpecPresenter(SpecView view) {
        this.view = view;
        handler = new Handler();
        specService = new SpecFetcher();
    }

    public void loadSpecs() {
        // The request is posted, so the product uuid, selected uuids and promotion uuid are read
        // from the view when the Runnable runs.
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        specService.requestSpec(view.getProductUuid(),
                                view.getSelectUuids(),
                                view.getPromotionUuid(),
                                new SpecListener() {
                                    @Override
                                    public void onSuccess(final SpceResponse Model) {
                                        // This call has no null check. Errors are dropped, and the
                                        // view hears nothing about them.
                                        view.showSpecs(Model);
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
