/*
 * Receives a page of orders from OrderRepository.loadOrders, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.OrderListResponse;

public interface OrderListCallback {
    void onSuccess(OrderListResponse orderListResponse);
    void onFailure(String message);
}
