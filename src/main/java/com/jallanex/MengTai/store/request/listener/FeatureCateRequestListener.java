/*
 * Requester that loads feature categories for a roomUuid and uuid pair.
 */
package com.jallanex.MengTai.store.request.listener;

public interface FeatureCateRequestListener {
    void requestFeatureCate(String roomUuid, String uuid, FeatureCateListener listener);
}
