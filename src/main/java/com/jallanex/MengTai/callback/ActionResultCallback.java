package com.jallanex.MengTai.callback;

/**
 * Reports an action's outcome; there is no success method, only the two failure paths.
 */
public interface ActionResultCallback {
    void onNetworkError();
    void onFailure(String message);
}
