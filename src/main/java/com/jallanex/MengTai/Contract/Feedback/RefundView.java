package com.jallanex.MengTai.Contract.Feedback;

/**
 * View contract for after-sale requests; it reports only that a request was saved or an error
 * message.
 */
public interface RefundView {
    void showRefundError(String message);
    void onAfterSaleSaved();
}
