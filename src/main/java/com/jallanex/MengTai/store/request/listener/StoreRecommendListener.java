/*
 * Delivers recommendations as an array of StoreRecommendModel, or a bare error signal.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.StoreRecommendModel;

public interface StoreRecommendListener {

    void onSuccess(StoreRecommendModel[] recommendModels);

    void onError();
}
