package com.jallanex.MengTai.callback;

/**
 * Reports an outcome; there is no success method, only the two failure paths.
 */
public interface PlainCallback {
    default void onSuccess() {}
    default void onNetworkError() {}
    void onFailure(String message);
}
