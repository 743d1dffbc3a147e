/*
 * Receives a coupon list response, or a network error without any details.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.CouponListResponse;

public interface CouponListCallback {
    void onNetworkError();
    void onSuccess(CouponListResponse response);
}
