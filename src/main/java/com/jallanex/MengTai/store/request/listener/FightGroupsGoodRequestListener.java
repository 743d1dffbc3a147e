/*
 * Requester for FightGroups goods; all four query values are passed as strings, and the result
 * goes to FightGroupsGoodListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.FightGroupsGoodListener;

public interface FightGroupsGoodRequestListener {
    void requestFightGroupsGoods(String skuUuid, String equalStoring, String showNum, String toString,FightGroupsGoodListener listener);

}
