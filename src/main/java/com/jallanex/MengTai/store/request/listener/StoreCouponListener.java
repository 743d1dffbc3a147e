/*
 * Delivers the parsed store coupon reply on success, or a readable error message on failure.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.StoreCouponResponse;

public interface StoreCouponListener {
    void onSuccess(StoreCouponResponse response);
    void onFailure(String errorMsg);

}
