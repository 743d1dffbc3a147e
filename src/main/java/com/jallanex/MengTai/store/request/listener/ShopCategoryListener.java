/*
 * Delivers a parsed shop category reply on success, or a readable error message on failure.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;

public interface ShopCategoryListener {
    void onSuccess(GetShopCategoryResponse response);
    void onFailure(String errorMsg);
}
