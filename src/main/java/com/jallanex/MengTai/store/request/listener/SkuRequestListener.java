/*
 * Requester taking a skuNo string, answered through SkuNoByBarCodeListener.
 */
package com.jallanex.MengTai.store.request.listener;

public interface SkuRequestListener {
    void requestSkuNoByBarCode(String skuNo, SkuNoByBarCodeListener listener);
}
