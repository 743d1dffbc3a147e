/*
 * Delivers the parsed MoreRecommondResponse on success, or a readable error message on failure.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.MoreRecommondResponse;

public interface MoreRecommendListener {

    void onSuccess(MoreRecommondResponse response);
    void onFailure(String errorMsg);
}
