/*
 * Backs the store home screen, loading its categories, nearby stores, banners and ads through a
 * StorePageHomeRequester created as StoreHomeServiceImpl. Each load shows the loading indicator,
 * and its callback hides it and, on success, passes the response to the matching show method.
 * Errors only hide the indicator, so a failed section shows no message. showLoading is called
 * without a null check, so a view must be attached when any load starts.
 */
package com.jallanex.MengTai.presenter.store;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.contract.StorePageHomeView;
import com.jallanex.MengTai.storepage.StoreHomeServiceImpl;
import com.jallanex.MengTai.storepage.callback.StorePageHomeADCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeBannerCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeCateCallback;
import com.jallanex.MengTai.storepage.callback.StorePageNearsCallback;
import com.jallanex.MengTai.storepage.service.StorePageHomeRequester;

public class StorePageHomePresenter extends BasePresenter<StorePageHomeView> {

    /**
     * Serves all four home-screen requests; it is created once in the constructor.
     */
    private StorePageHomeRequester repository;
    private Handler handler;

    public StorePageHomePresenter() {
        this.handler = new Handler();
        this.repository = new StoreHomeServiceImpl();
    }

    public void loadCategories() {
        // The callback receives the response object directly, with no return-code check, so any
        // response that reaches onSuccess is shown.
        view.showLoading();

        repository.loadHomeCate(new StorePageHomeCateCallback() {
            @Override
            public void onSuccess(StorePageHomeCateResponse response) {
                if (view != null) {
                    view.hideLoading();
                    view.showHomeCategories(response);
                }
            }

            @Override
            public void onError() {
                // A failed category load shows no error to the user; only the indicator is
                // cleared.
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    public void loadNears() {
        view.showLoading();

        // Location comes from getLatitude and getLongitude, and paging from getPageNum and
        // getPageSize, all read when the call is made.
        repository.loadNears(view.getLatitude(), view.getLongitude(), view.getPageNum(), view.getPageSize(), new StorePageNearsCallback() {
            @Override
            public void onSuccess(StorePageHomeNearsResponse response) {
                if (view != null) {
                    view.hideLoading();
                    view.showNearbyStores(response);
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

    public void loadBanners() {
        view.showLoading();

        // Banners take no parameters from the view; the response goes straight to showHomeBanners.
        repository.loadHomeBanner(new StorePageHomeBannerCallback() {
            @Override
            public void onSuccess(StorePageHomeBannerResponse response) {
                if (view != null) {
                    view.hideLoading();
                    view.showHomeBanners(response);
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

    public void loadAds() {
        view.showLoading();

        // Ads also take no parameters, and on error the indicator is cleared without any message,
        // as in the other loads.
        repository.loadHomeAD(new StorePageHomeADCallback() {
            @Override
            public void onSuccess(StorePageHomeADResponse response) {
                if (view != null) {
                    view.hideLoading();
                    view.showHomeAds(response);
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
    public void onDetach() {

    }
}
