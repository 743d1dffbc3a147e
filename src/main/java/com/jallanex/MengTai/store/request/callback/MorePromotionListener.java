/*
 * Delivers the parsed MorePromotionResponse on success, or a readable error message on failure.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.Mine.MorePromotionResponse;

public interface MorePromotionListener {

    void onSuccess(MorePromotionResponse resposne);
    void onFailure(String errorMsg);
}
