/*
 * Lists coupons and claims a coupon, posting each request from its own thread through
 * HttpClient.post with the common parameters. getCouponList folds every failure, a bad return code
 * or no reply, into onNetworkError. receiveCoupon hands a BaseResponseObject to both success and
 * failure, so callers read the message the same way either way.
 */
package com.jallanex.MengTai.mine;

import com.jallanex.MengTai.Model.Mine.CouponListResponse;
import com.jallanex.MengTai.callback.BaseResponseCallback;
import com.jallanex.MengTai.callback.CouponListCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CouponService {
    public CouponService() {
    }

    /**
     * state is sent beside the paging fields exactly as given, and all three values are strings
     * the caller formats.
     */
    public void getCouponList(final String state, final String nowPage, final String pageShow, final CouponListCallback couponListCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("state", state);
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post("getCouponList", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        CouponListResponse response = GsonUtils.parseObject(content, CouponListResponse.class);
                        // Only the success code delivers the parsed list, and the whole response
                        // object is passed on.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            couponListCallback.onSuccess(response);
                        } else {
                            // A server-side rejection also reaches the caller as onNetworkError,
                            // so the callback cannot tell it from a lost connection.
                            couponListCallback.onNetworkError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        couponListCallback.onNetworkError();
                    }
                });
            }
        }).start();
    }

    /**
     * Claims the coupon identified by couponDetailNo, which is the only field added to the common
     * parameters.
     */
    public void receiveCoupon(final String couponDetailNo, final BaseResponseCallback baseResponseCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("couponDetailNo", couponDetailNo);
                HttpClient.getInstance().post("receiveCouponCode", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        BaseResponseObject response = GsonUtils.parseObject(content, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            baseResponseCallback.onSuccess(response);
                        } else {
                            // The parsed reply itself goes to onFailure, so the server's message
                            // and return code stay available to the caller.
                            baseResponseCallback.onFailure(response);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // With no reply to parse, a new BaseResponseObject holding only the fixed
                        // text is built, so onFailure still gets an object of the same type as on
                        // the other branch.
                        BaseResponseObject response = new BaseResponseObject();
                        response.setMessage("网络异常，请检查您的网络");
                        baseResponseCallback.onFailure(response);
                    }
                });
            }
        }).start();
    }
}
