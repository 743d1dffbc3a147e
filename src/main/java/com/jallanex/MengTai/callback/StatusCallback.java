package com.jallanex.MengTai.callback;

/**
 * Reports a status outcome: success without data, or a failure message.
 */
public interface StatusCallback {
    default void onSuccess() {}
    void onFailure(String message);
}
