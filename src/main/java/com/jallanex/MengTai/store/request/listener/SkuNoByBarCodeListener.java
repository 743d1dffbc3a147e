/*
 * Delivers the parsed SkuNoByBarCodeResponse, or an error signal with no message.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.SkuNoByBarCodeResponse;

public interface SkuNoByBarCodeListener {

    void onSuccess(SkuNoByBarCodeResponse response);

    void onError();
}
