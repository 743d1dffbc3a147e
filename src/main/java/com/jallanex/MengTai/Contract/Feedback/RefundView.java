package com.jallanex.MengTai.Contract.Feedback;

/**
 * View contract for refunds; it reports only the start of the request or an error message.
 */
public interface RefundView {
    void showRefundError(String message);
    void onRefundStart();
}
