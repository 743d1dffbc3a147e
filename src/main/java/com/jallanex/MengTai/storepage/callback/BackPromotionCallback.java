/*
 * Receives the result of a back-promotion request: the parsed response, or onError.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.BackPromotionResponse;

public interface BackPromotionCallback {

    void onSuccess(BackPromotionResponse response);

    void onError();


}
