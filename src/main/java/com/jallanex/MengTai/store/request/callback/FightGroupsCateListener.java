/*
 * Delivers the parsed FightGroupsCateResponse, or an error signal carrying no message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateResponse;

public interface FightGroupsCateListener {

    void onSuccess(FightGroupsCateResponse response);
    void onError();
}
