/*
 * Receives logistics data from OrderRepository.loadLogistics, delivered as an order detail
 * response, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;

public interface OrderLogisticsCallback {
    void onSuccess(OrderDetailResponse response);  //物流详情
    void onFailure(String message);
}
