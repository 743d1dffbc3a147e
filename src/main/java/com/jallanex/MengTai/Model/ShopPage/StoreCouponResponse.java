/*
 * Response wrapper that pairs a BaseWebModel named wm with an array of CouponTypeModel coupons;
 * both have getters only, so the class never assigns them.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class StoreCouponResponse extends BaseResponseObject{

    private BaseWebModel wm;
    private CouponTypeModel[] coupons;

    public CouponTypeModel[] getCoupons() {
        return coupons;
    }

    public BaseWebModel getWm() {
        return wm;
    }


}
