/*
 * Requests a translation for the company UUID read from the attached TranslateView, through
 * TranslateFetcher. The loading indicator is hidden on either outcome, and the response is shown
 * on success. The callbacks update the view directly rather than posting through the handler.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.TranslateResponse;
import com.jallanex.MengTai.View.ShopPage.TranslateView;
import com.jallanex.MengTai.shop.data.TranslateFetcher;
import com.jallanex.MengTai.store.request.listener.TranslateListener;
import com.jallanex.MengTai.store.request.listener.TranslateRequestListener;

public class TranslatePresenter extends BasePresenter<TranslateView> {

    private Handler handler = new Handler();
    private TranslateRequestListener model = new TranslateFetcher();

    /**
     * 翻译接口
     */
    public void loadTranslation() {

        view.showLoading();
        // compUuid is read from the view when the request starts, so the view must be attached
        // before this call.
        model.requestTranslation(view.getCompUuid(), new TranslateListener() {
            @Override
            public void onSuccess(final TranslateResponse response) {

                if (view != null) {
                    view.hideLoading();
                    // The translation is shown without checking a return code; any checking is
                    // left to the view.
                    view.showTranslate(response);
                }
            }

            // Hides the loading indicator when the translation fails.
            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }

    @Override
    public void detachView() {

    }
}
