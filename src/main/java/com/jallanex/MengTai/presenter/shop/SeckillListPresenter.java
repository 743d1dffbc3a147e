/*
 * Loads the Seckill list through SeckillListFetcher and shows it on the attached SeckillListView.
 * A loading indicator is shown while the request runs.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.SeckillListResponse;
import com.jallanex.MengTai.View.ShopPage.SeckillListView;
import com.jallanex.MengTai.shop.data.SeckillListFetcher;
import com.jallanex.MengTai.store.request.callback.SeckillListListener;
import com.jallanex.MengTai.store.request.listener.SeckillListLoadListener;

public class SeckillListPresenter extends BasePresenter<SeckillListView> {

    private Handler handler;
    private SeckillListLoadListener listService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public SeckillListPresenter() {
        handler = new Handler();
        listService = new SeckillListFetcher();
    }

    public void loadSeckillList() {
        // This call has no null check, so a view must be attached first. The request itself takes
        // no arguments from the view.
        view.showLoading();
        // Both success and failure hide loading, so the indicator does not stay up when the load
        // fails.
        listService.requestSeckillList(new SeckillListListener() {
            @Override
            public void onSuccess(final SeckillListResponse Model) {
                // A response that arrives after the view has become null is dropped.
                if (view != null) {
                    view.hideLoading();
                    view.showSeckillList(Model);
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
