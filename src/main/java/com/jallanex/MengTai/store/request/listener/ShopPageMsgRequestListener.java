/*
 * Requester for a store's page messages and, separately, the red packet list, which takes no store
 * id.
 */
package com.jallanex.MengTai.store.request.listener;

public interface ShopPageMsgRequestListener {

    void requestShopPageMsg(String storeUuid, ShopPageMsgListener listener);
    void requestRedPacketList(RedPacketListListener listener);
}
