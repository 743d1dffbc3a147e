/*
 * Receives an order detail model, or an error message string.
 */
package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.OrderDetailModel;

public interface OrderDetailView {
    void showOrderDetail(OrderDetailModel orderDetailModel);
    void showOrderError(String message);
}
