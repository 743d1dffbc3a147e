/*
 * Callbacks for an order action: a success that carries no data, or an error message.
 */
package com.jallanex.MengTai.Contract.Feedback;

public interface OrderActionView {
    void onActionDone();
    void showActionError(String message);
}
