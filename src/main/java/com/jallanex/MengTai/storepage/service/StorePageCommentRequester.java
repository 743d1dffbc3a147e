/*
 * Declares a paged store-comment request filtered by comment score, reporting through
 * StorePageDetailCommentCallback.
 */
package com.jallanex.MengTai.storepage.service;

import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;

public interface StorePageCommentRequester {
    void loadDetailComment(String storeId, String nowPage, String pageShow, String commentScore, StorePageDetailCommentCallback callback);
}
