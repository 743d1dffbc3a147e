package com.jallanex.MengTai.callback;

/**
 * Reports a request outcome; there is no success method, only the two failure paths.
 */
public interface SimpleResultCallback {
    default void onSuccess() {}
    default void onNetworkError() {}
    void onFailure(String message);
}
