/*
 * Receives the store home banner response, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;

public interface StorePageHomeBannerCallback {
    void onSuccess(StorePageHomeBannerResponse response);

    void onError();

}
