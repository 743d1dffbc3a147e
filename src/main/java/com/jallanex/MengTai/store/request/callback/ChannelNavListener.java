/*
 * Receives a parsed channel navigation reply, or a bare error signal without details.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.ChannelNavResponse;

public interface ChannelNavListener {

    void onSuccess(ChannelNavResponse response);

    void onError();
}
