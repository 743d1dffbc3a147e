/*
 * Separates network errors from other failures, neither carrying a message, and passes a response
 * on success.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.MineResponse;

public interface MineCallback {
    void onNetworkError();
    void onFailure();
    void onSuccess(MineResponse response);
}
