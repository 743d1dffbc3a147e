/*
 * Delivers a FeatureCateDataModel when the load succeeds, or a bare error signal otherwise.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.FeatureCateDataModel;

public interface FeatureCateListener {


    void onSuccess(FeatureCateDataModel featureCate);
    void onError();
}
