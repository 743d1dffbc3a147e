/*
 * Gets back the same order model that was passed to confirmReceipt once the receipt is confirmed,
 * or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.OrderListResultModel;

public interface OrderListResultCallback {
    void onSuccess(OrderListResultModel orderListResultModel);
    void onFailure(String message);
}
