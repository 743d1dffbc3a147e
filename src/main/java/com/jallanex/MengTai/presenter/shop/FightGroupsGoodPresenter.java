/*
 * Loads a page of FightGroups goods, filtered by category uuid and product name, using the view's
 * current page and page size. The result is shown on the attached FightGroupsGoodView, with a
 * loading indicator around the request.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodResponse;
import com.jallanex.MengTai.View.ShopPage.FightGroupsGoodView;
import com.jallanex.MengTai.shop.data.FightGroupsGoodLoader;
import com.jallanex.MengTai.store.request.callback.FightGroupsGoodListener;
import com.jallanex.MengTai.store.request.listener.FightGroupsGoodRequestListener;

public class FightGroupsGoodPresenter extends BasePresenter<FightGroupsGoodView> {


    private Handler handler;
    private FightGroupsGoodRequestListener goodsService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public FightGroupsGoodPresenter() {
        handler = new Handler();
        goodsService = new FightGroupsGoodLoader();
    }

    public void loadFightGroupsGoods() {
        view.showLoading();
        // All four arguments are read from the view at call time. The view must be attached, and
        // its page number and page size must already be set for the right page to be requested.
        goodsService.requestFightGroupsGoods(view.getCategoryUuid(), view.getProductName(), view.getNowPage(), view.getPageShow(), new FightGroupsGoodListener() {
            @Override
            public void onSuccess(final FightGroupsGoodResponse Model) {
                // Both callbacks drop their work if the view has become null while the request was
                // pending.
                if (view != null) {
                    view.hideLoading();
                    view.showFightGroupsGoods(Model);
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("");
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
