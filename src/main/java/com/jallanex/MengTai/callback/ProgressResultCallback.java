package com.jallanex.MengTai.callback;

/**
 * A warning is a third outcome, distinct from both failure and network error.
 */
public interface ProgressResultCallback {
    default void onSuccess() {}
    void onNetworkError();
    void onFailure(String message);
    void onWarning(String message);
}
