/*
 * Receives a good-collection list response on success, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;

public interface GoodCollectionCallback {
    void onSuccess(GoodCollectionListResponse response);
    void onFailure(String message);
}
