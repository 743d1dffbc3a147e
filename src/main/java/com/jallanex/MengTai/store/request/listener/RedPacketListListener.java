/*
 * Delivers the parsed red packet list, or an error signal without any message.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.RedPacketListResponse;

public interface RedPacketListListener {
    void onSuccess(RedPacketListResponse response);

    void onError();
}
