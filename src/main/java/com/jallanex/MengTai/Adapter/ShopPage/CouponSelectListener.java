/*
 * Callback for a coupon type being chosen or the choice being cleared.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import com.jallanex.MengTai.Model.ShopCartPage.CouponTypeModel;

public interface CouponSelectListener {
    void onCouponTypeSelected(CouponTypeModel type);
    void onSelectionCleared();
}
