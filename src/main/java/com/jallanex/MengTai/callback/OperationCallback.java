/*
 * Used by OrderRepository to cancel and delete orders; success is a no-op by default, and failure
 * carries a message.
 */
package com.jallanex.MengTai.callback;

public interface OperationCallback {
    default void onSuccess() {}
    void onFailure(String message);
}
