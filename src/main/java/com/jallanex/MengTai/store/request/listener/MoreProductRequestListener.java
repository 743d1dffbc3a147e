/*
 * Requester for more products keyed by two uuids, answered through MoreProductListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.MoreProductListener;

public interface MoreProductRequestListener {

    void requestMoreProduct(String uuid, String uuid1, MoreProductListener listener);
}
