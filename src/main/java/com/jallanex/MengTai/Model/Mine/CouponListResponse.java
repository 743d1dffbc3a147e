/*
 * Base network response that carries the coupon array; nothing here assigns it, so it is null
 * unless filled from outside.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class CouponListResponse extends BaseResponseObject {

    private CouponDetailsModel[] coupons;

    public CouponDetailsModel[] getCoupons() {
        return coupons;
    }
}
