package com.jallanex.MengTai.callback;

/**
 * Reports an outcome: success without data, or a failure message.
 */
public interface PlainCallback {
    default void onSuccess() {}
    void onFailure(String message);
}
