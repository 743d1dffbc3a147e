/*
 * Receives a to-back-goods response on success, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.ToBackGoodsResponse;

public interface ToBackGoodsCallback {
    void onSuccess(ToBackGoodsResponse response);
    void onFailure(String message);
}
