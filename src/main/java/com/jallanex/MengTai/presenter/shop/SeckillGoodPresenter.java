/*
 * Loads a page of Seckill goods for one promotion through SeckillGoodsFetcher and shows them on
 * the attached SeckillGoodView. A loading indicator is shown around the request.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.SeckillGoodListResponse;
import com.jallanex.MengTai.View.ShopPage.SeckillGoodView;
import com.jallanex.MengTai.shop.data.SeckillGoodsFetcher;
import com.jallanex.MengTai.store.request.callback.SeckillGoodListListener;
import com.jallanex.MengTai.store.request.listener.SeckillGoodRequestListener;

public class SeckillGoodPresenter extends BasePresenter<SeckillGoodView> {


    private Handler handler;
    private SeckillGoodRequestListener seckillService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public SeckillGoodPresenter() {
        handler = new Handler();
        seckillService = new SeckillGoodsFetcher();
    }

    public void loadSeckillGoods() {
        view.showLoading();
        // The promotion uuid, page and page size are read from the view at call time, so the view
        // must be attached.
        seckillService.requestSeckillGoods( view.getPromotionUuid(), view.getNowPage(), view.getPageShow(), new SeckillGoodListListener() {
            @Override
            public void onSuccess(final SeckillGoodListResponse model) {
                if (view != null) {
                    view.hideLoading();
                    view.showSeckillGoods(model);
                }
            }

            @Override
            public void onError() {
                // On error, loading is hidden and a fixed toast is shown, unless the view has
                // become null.
                if (view != null) {
                    view.hideLoading();
                    view.showToast("失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
