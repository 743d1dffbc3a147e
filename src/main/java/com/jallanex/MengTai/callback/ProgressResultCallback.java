package com.jallanex.MengTai.callback;

/**
 * A warning is a third outcome, distinct from both success and failure; network errors arrive as
 * warnings.
 */
public interface ProgressResultCallback {
    default void onSuccess() {}
    void onFailure(String message);
    void onWarning(String message);
}
