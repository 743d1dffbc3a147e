/*
 * Lists a store's coupons page by page and claims a single coupon, both through one
 * StoreCouponFetcher, and reports to the StoreCouponView given at construction. Both operations
 * send their failures to showStoreCouponError, so listing errors and claiming errors reach the
 * view through the same method.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.StoreCouponResponse;
import com.jallanex.MengTai.View.ShopPage.StoreCouponView;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.shop.data.StoreCouponFetcher;
import com.jallanex.MengTai.store.request.listener.StoreCouponListener;

public class StoreCouponPresenter {

    private StoreCouponView view;
    private StoreCouponFetcher repository;

    public StoreCouponPresenter(StoreCouponView view) {
        this.view = view;
        repository = new StoreCouponFetcher();
    }

    /**
     * 获取店铺领券
     * @param storeUuid
     * @param nowPage
     * @param pageShow
     */
    public void loadCoupons(String storeUuid, String nowPage, String pageShow) {
        repository.loadStoreCoupons(storeUuid, nowPage, pageShow, new StoreCouponListener() {
            @Override
            public void onSuccess(StoreCouponResponse response) {
                view.showStoreCoupons(response);
            }

            @Override
            public void onFailure(String message) {
                view.showStoreCouponError(message);
            }
        });

    }

    /**
     * 店铺领券
     * @param uuid
     */
    public void receiveCoupon(String uuid) {
        // OperationCallback brings no payload on success, so the view learns only that the claim
        // succeeded; the coupon list is not reloaded here, and calling loadCoupons again is left
        // to the caller.
        repository.receiveCoupon(uuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                view.showCouponReceived();
            }

            @Override
            public void onFailure(String message) {
                view.showStoreCouponError(message);
            }
        });

    }
}
