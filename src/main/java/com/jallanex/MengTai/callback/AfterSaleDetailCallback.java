/*
 * Receives an after-sale detail response, or a network error with no message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;

public interface AfterSaleDetailCallback {
    void onNetworkError();
    void onSuccess(AfterSaleDetailResponse response);
}
