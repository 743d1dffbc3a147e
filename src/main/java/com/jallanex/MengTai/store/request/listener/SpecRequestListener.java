/*
 * Requester for a sku's spec data with two further string values, answered through SpecListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.SpecListener;

public interface SpecRequestListener {

    void requestSpec(String skuUuid, String equalStore, String equalStoring1,SpecListener listener );
}
