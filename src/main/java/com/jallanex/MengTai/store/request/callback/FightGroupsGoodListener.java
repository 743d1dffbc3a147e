/*
 * Delivers the parsed FightGroupsGoodResponse, or an error signal carrying no message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodResponse;

public interface FightGroupsGoodListener {

    void onSuccess(FightGroupsGoodResponse response);
    void onError();
}
