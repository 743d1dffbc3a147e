/*
 * Reports only success or failure, with no data, as CustomerInfoUpdater uses it.
 */
package com.jallanex.MengTai.callback;

public interface ToggleCallback {
    void onSuccess();
    void onFailure();
}
