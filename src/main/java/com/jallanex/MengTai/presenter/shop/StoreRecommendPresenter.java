/*
 * Fetches store recommendation data for a station and company number through StoreGroomFetcher and
 * hands the array to the StoreRecommendView given to the constructor. Both callbacks post their
 * view call to the handler. As a result, the view is updated on the thread that built the
 * presenter, whichever thread the fetcher reports on.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopPage.StoreRecommendModel;
import com.jallanex.MengTai.View.ShopPage.StoreRecommendView;
import com.jallanex.MengTai.shop.data.StoreGroomFetcher;
import com.jallanex.MengTai.store.request.listener.RecommendRequestListener;
import com.jallanex.MengTai.store.request.listener.StoreRecommendListener;

public class StoreRecommendPresenter {
    private StoreRecommendView view;
    private Handler handler;
    private RecommendRequestListener recommendService;

    /**
     * The Handler binds to the constructing thread's Looper, which must exist, and that thread
     * receives every view update.
     */
    public StoreRecommendPresenter(StoreRecommendView storeMainView) {
        this.view = storeMainView;
        handler = new Handler();
        recommendService = new StoreGroomFetcher();
    }

    public void loadRecommend() {

        // The station uuid and company number are read right away, and the view is not checked for
        // null before the posted calls run.
        recommendService.requestRecommend( view.getStationUuid(), view.getCompNo(), new StoreRecommendListener() {
            @Override
            public void onSuccess(final StoreRecommendModel[] Model) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showStoreRecommend(Model);
                    }
                });
            }

            @Override
            public void onError() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the view is told; nothing is shown to the user here.
                        view.onRecommendError();
                    }
                });
            }
        });
    }
}
