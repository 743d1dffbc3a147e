/*
 * Lists a store's coupons page by page and claims a single coupon, each call on its own new
 * background thread. Both methods add their fields to the CommonParams values, send the request
 * through HttpClient, parse the reply with GsonUtils and compare its return code with
 * ResultCode.SUCCESS_CODE. Success goes to onSuccess, a non-success code sends the server's
 * message to onFailure, and a network error sends a fixed network-error text. Claiming only needs
 * the return code, so it parses into BaseResponseObject, and its callback's onSuccess carries no
 * data.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.StoreCouponResponse;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.store.request.listener.StoreCouponListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 店铺优惠券请求处理
 */

public class StoreCouponFetcher {

    /**
     * Loads one page of a store's coupons. nowPage and pageShow are passed through as given, for
     * example "1" and "10", so the caller formats them.
     */
    public void loadStoreCoupons(final String storeUuid, final String nowPage,
                                 final String pageShow, final StoreCouponListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The store uuid and paging values are put directly into the map CommonParams
                // returned, unlike receiveCoupon, which works on a copy.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);

                HttpClient.getInstance().request("getStoreCoupons", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        StoreCouponResponse result = GsonUtils.parseObject(response, StoreCouponResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(result.getReturn_code())) {
                            listener.onSuccess(result);
                        } else {
                            listener.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();

    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(final String couponDetailUuid, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copies the common parameters into a new map with putAll, so adding
                // couponDetailUuid changes only this copy and not the map CommonParams returned.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(CommonParams.getCommonParams());
                params.put("couponDetailUuid", couponDetailUuid);

                HttpClient.getInstance().request("receiveCoupon", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Only the return code and message are needed, so the reply is parsed into
                        // the base response type rather than a coupon model.
                        BaseResponseObject result = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(result.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(result.getMessage());
                        }
                    }

                    @Override
                    public void onError() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();

    }
}
