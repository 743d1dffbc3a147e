/*
 * Delivers a parsed translation reply, or an error signal carrying no message.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.TranslateResponse;

public interface TranslateListener {
    void onError();
    void onSuccess(TranslateResponse response);
}
