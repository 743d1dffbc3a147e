/*
 * Requests the featured categories for a station and channel type through FeatureCateLoader and
 * shows them on the attached FeatureView. A loading indicator is shown around the request.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;
import com.jallanex.MengTai.View.ShopPage.FeatureView;
import com.jallanex.MengTai.shop.data.FeatureCateLoader;
import com.jallanex.MengTai.store.request.listener.FeatureCateListener;
import com.jallanex.MengTai.store.request.listener.FeatureCateRequestListener;

public class FeatureCatePresenter extends BasePresenter<FeatureView> {

    private Handler handler;
    private FeatureCateRequestListener featureService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public FeatureCatePresenter() {
        handler = new Handler();
        featureService = new FeatureCateLoader();
    }

    public void loadFeatureCates() {
        view.showLoading();
        // The view supplies the request arguments, so it must be attached when this is called;
        // onError hides loading.
        featureService.requestFeatureCate(view.getStationUuid(), view.getChannelType(), new FeatureCateListener() {
            @Override
            public void onSuccess(final FeatureCateDataModel model) {
                // The callbacks check for a view that has become null while the request was
                // pending. If it has, the result is dropped and nothing else happens.
                if (view != null) {
                    view.hideLoading();
                    view.showFeatureCate(model);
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
