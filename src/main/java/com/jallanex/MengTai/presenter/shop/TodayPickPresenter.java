/*
 * Loads today's picks for the station UUID and channel type read from the attached TodayPickView,
 * through TodayPickFetcher. Success is re-posted through a Handler, so the view update runs on the
 * thread that created the presenter. onError updates the view directly, on whichever thread
 * reports it.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;
import com.jallanex.MengTai.View.ShopPage.TodayPickView;
import com.jallanex.MengTai.shop.data.TodayPickFetcher;
import com.jallanex.MengTai.store.request.listener.TodayPickListener;
import com.jallanex.MengTai.store.request.listener.TodayPickRequestListener;

public class TodayPickPresenter extends BasePresenter<TodayPickView> {

    private Handler handler = new Handler();
    private TodayPickRequestListener model = new TodayPickFetcher();

    /**
     * 获取今日推荐信息
     */
    public void loadTodayPicks() {

        view.showLoading();

        // Station and channel are read from the view when the request starts, so the view must be
        // attached before calling; the values are not stored for later calls.
        model.requestTodayPick(view.getStationUuid(), view.getChannelType(), new TodayPickListener() {
            @Override
            public void onSuccess(final TodayPickDataModel response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.hideLoading();
                            // The picks go to the view without any return code check.
                            view.showTodayPick(response);
                        }
                    }
                });
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });

    }

    @Override
    public void detachView() {

    }
}
