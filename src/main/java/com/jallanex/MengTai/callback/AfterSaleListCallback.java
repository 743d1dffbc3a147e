/*
 * Receives an after-sale list response on success, or a failure message string.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;

public interface AfterSaleListCallback {
    void onSuccess(AfterSaleListResponse response);
    void onFailure(String message);
}
