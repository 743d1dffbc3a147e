package com.jallanex.MengTai.callback;

/**
 * Reports an action's outcome: success without data, or a failure message.
 */
public interface ActionResultCallback {
    default void onSuccess() {}
    void onFailure(String message);
}
