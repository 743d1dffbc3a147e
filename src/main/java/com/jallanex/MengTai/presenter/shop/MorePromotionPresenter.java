/*
 * Fetches a page of promotions for a store through MorePromotionLoader and passes either the
 * response or the failure message to the MorePromotionView given at construction. The view is
 * fixed for the presenter's life, and the callbacks call it without a null check or a loading
 * indicator.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.Mine.MorePromotionResponse;
import com.jallanex.MengTai.View.ShopPage.MorePromotionView;
import com.jallanex.MengTai.shop.data.MorePromotionLoader;
import com.jallanex.MengTai.store.request.callback.MorePromotionListener;

public class MorePromotionPresenter {

    private MorePromotionView view;
    private MorePromotionLoader repository;

    public MorePromotionPresenter(MorePromotionView view) {
        this.view = view;
        repository = new MorePromotionLoader();
    }

    /**
     * 获取更多的优惠活动信息
     * @param storeUuid
     * @param nowPage
     * @param pageShow
     */
    public void loadMorePromotions(String storeUuid, String nowPage, String pageShow) {
        // The store and paging values are passed through as strings without validation; the loader
        // decides how they are sent.
        repository.loadPromotions(storeUuid, nowPage, pageShow, new MorePromotionListener() {
            @Override
            public void onSuccess(MorePromotionResponse response) {
                view.showMorePromotion(response);
            }

            @Override
            public void onFailure(String message) {
                view.showMorePromotionError(message);
            }
        });
    }
}
