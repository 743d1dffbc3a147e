/*
 * Delivers a parsed item detail reply, or an error signal with no message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.ItemDetailResponse;

public interface ItemDetailListener {

    void onSuccess(ItemDetailResponse response);

    void onError();

}
