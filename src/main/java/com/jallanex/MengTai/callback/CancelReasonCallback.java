/*
 * Delivers the cancel reasons as one string, or a failure message.
 */
package com.jallanex.MengTai.callback;

public interface CancelReasonCallback {
    void onSuccess(String cancelReasons);
    void onFailure(String message);
}
