/*
 * Requester for recommendations by category uuid, answered with an array of StoreRecommendModel.
 */
package com.jallanex.MengTai.store.request.listener;

public interface RecommendRequestListener {
    void requestRecommend(String cateUuid,String equalStoring,StoreRecommendListener listener);
}
