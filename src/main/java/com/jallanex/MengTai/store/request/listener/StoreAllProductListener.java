/*
 * Delivers a parsed reply listing all store products, or a readable error message.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.StoreAllProductResponse;

public interface StoreAllProductListener {
    void onSuccess(StoreAllProductResponse response);
    void onFailure(String errorMsg);
}
