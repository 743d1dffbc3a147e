package com.jallanex.MengTai.callback;

/**
 * Reports a status outcome; there is no success method, only the failure paths.
 */
public interface StatusCallback {
    default void onSuccess() {}
    default void onNetworkError() {}
    void onFailure(String message);
}
