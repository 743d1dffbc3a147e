/*
 * Loads a page of coupons and redeems a coupon code for a CouponView, handing both calls to a
 * CouponService built in the constructor. The callbacks call the view directly, with no null
 * checks and no loading indicator.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.CouponListResponse;
import com.jallanex.MengTai.mine.CouponService;
import com.jallanex.MengTai.mine.view.coupon.CouponView;
import com.jallanex.MengTai.callback.BaseResponseCallback;
import com.jallanex.MengTai.callback.CouponListCallback;
import com.jallanex.SDK.Network.BaseResponseObject;

public class CouponPresenter {

    private CouponView view;
    private CouponService model;

    public CouponPresenter(CouponView view) {
        this.view = view;
        this.model = new CouponService();
    }

    public void loadCouponList(String customerUuid, String nowPage, String pageShow) {
        // A network error is reported through onCouponEnd and carries no message.
        model.getCouponList(customerUuid, nowPage, pageShow, new CouponListCallback() {
            @Override
            public void onSuccess(CouponListResponse model) {
                view.showCouponList(model);
            }

            @Override
            public void onNetworkError() {
                view.onCouponEnd();
            }
        });
    }

    public void exchangeCoupon(String couponNo) {
        // Success and failure both deliver a BaseResponseObject, sent to showCouponResult and
        // showExchangeResult respectively, so the view can read the code and message in either
        // case.
        model.receiveCoupon(couponNo, new BaseResponseCallback() {
            @Override
            public void onSuccess(BaseResponseObject model) {
                view.showCouponResult(model);
            }

            @Override
            public void onFailure(BaseResponseObject model) {
                view.showExchangeResult(model);
            }
        });
    }

}
