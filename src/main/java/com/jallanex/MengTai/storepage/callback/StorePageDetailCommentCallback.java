/*
 * Receives one page of store comments as a response, or onError without details.
 */
package com.jallanex.MengTai.storepage.callback;

import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;

public interface StorePageDetailCommentCallback {

    void onSuccess(StorePageDetailCommentResponse response);

    void onError();

}
