/*
 * Stand-in for com.vector.update_app.UpdateCallback (WVector AppUpdate, 3.3.9 API), which no
 * registry serves: the steps of UpdateAppManager.checkNewApp, for the app to fill in.
 */
package com.vector.update_app;

public class UpdateCallback {

    /** Turns the server's answer into a bean; by default there is nothing to read. */
    protected UpdateAppBean parseJson(String json) {
        // Null here; the library's default parses its JSON fields into a bean.
        return null;
    }

    /** There is a newer version. */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    /** The check is about to ask the server. */
    protected void onBefore() {
    }

    /** The server answered, or the request failed. */
    protected void onAfter() {
    }

    /** No newer version, or the check failed. */
    protected void noNewApp() {
    }
}
