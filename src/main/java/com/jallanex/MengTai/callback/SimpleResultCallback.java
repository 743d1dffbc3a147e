package com.jallanex.MengTai.callback;

/**
 * Reports a request outcome: success without data, or a failure message.
 */
public interface SimpleResultCallback {
    default void onSuccess() {}
    void onFailure(String message);
}
