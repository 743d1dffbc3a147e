/*
 * Receives an order detail response from OrderRepository.loadOrderDetail, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;

public interface OrderDetailCallback {
    void onSuccess(OrderDetailResponse response);

    void onFailure(String message);
}
