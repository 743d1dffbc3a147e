/*
 * Loads the FightGroups categories through FightGroupsCateLoader and shows them on the attached
 * FightGroupsCateView. A loading indicator is shown while the request runs.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateResponse;
import com.jallanex.MengTai.View.ShopPage.FightGroupsCateView;
import com.jallanex.MengTai.shop.data.FightGroupsCateLoader;
import com.jallanex.MengTai.store.request.callback.FightGroupsCateListener;
import com.jallanex.MengTai.store.request.listener.FightGroupsCateLoadListener;

public class FightGroupsCatePresenter extends BasePresenter<FightGroupsCateView> {

    private Handler handler;
    private FightGroupsCateLoadListener groupsService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public FightGroupsCatePresenter() {
        handler = new Handler();
        groupsService = new FightGroupsCateLoader();
    }

    public void loadFightGroupsCates() {
        // This call has no null check, so a view must be attached before loadFightGroupsCates
        // runs.
        view.showLoading();
        // Loading is hidden on both success and error.
        groupsService.requestFightGroupsCates(new FightGroupsCateListener() {
            @Override
            public void onSuccess(final FightGroupsCateResponse Model) {
                // A response that arrives after the view has become null is dropped.
                if (view != null) {
                    view.hideLoading();
                    view.showFightGroupsCate(Model);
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
