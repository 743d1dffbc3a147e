/*
 * Fetches the shop channel navigation through a ChannelNavLoader and gives the result to the
 * attached ChannelNavView. A loading indicator is shown while the request is in flight.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.ChannelNavResponse;
import com.jallanex.MengTai.View.ShopPage.ChannelNavView;
import com.jallanex.MengTai.shop.data.ChannelNavLoader;
import com.jallanex.MengTai.store.request.callback.ChannelNavListener;
import com.jallanex.MengTai.store.request.listener.ChannelNavLoadListener;

public class ChannelNavPresenter extends BasePresenter<ChannelNavView> {

    private Handler handler;
    private ChannelNavLoadListener channelService;

    /**
     * new Handler() binds to the Looper of the calling thread, so the presenter must be built on a
     * thread that has one, such as the main thread.
     */
    public ChannelNavPresenter() {
        handler = new Handler();
        channelService = new ChannelNavLoader();
    }

    /**
     * Loading is shown before the request and hidden again when it succeeds or fails.
     */
    public void loadChannelNav() {
        // This call has no null check, so a view must be attached when loadChannelNav is called.
        view.showLoading();
        channelService.requestChannelNav(new ChannelNavListener() {
            @Override
            public void onSuccess(final ChannelNavResponse Model) {
                // If the view has become null by the time the response arrives, the result is
                // dropped.
                if (view != null) {
                    view.hideLoading();
                    view.showChannelNav(Model);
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
