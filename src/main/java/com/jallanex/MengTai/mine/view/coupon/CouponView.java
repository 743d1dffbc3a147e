/*
 * Callbacks for the coupon screen: a coupon list, plain SDK responses for a coupon action and for
 * an exchange, and an end signal without data.
 */
package com.jallanex.MengTai.mine.view.coupon;

import com.jallanex.MengTai.Model.Mine.CouponListResponse;
import com.jallanex.SDK.Network.BaseResponseObject;

public interface CouponView {
    void showCouponList(CouponListResponse response);
    void showCouponResult(BaseResponseObject response);
    void showExchangeResult(BaseResponseObject response);
    void onCouponEnd();
}
