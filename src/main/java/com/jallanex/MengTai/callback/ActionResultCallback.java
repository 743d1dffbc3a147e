package com.jallanex.MengTai.callback;

/**
 * Reports an action's outcome; there is no success method, only the two failure paths.
 */
public interface ActionResultCallback {
    default void onSuccess() {}
    default void onNetworkError() {}
    void onFailure(String message);
}
