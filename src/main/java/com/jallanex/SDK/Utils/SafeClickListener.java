/*
 * Filters clicks by the time since the last accepted one and passes the rest to onSingleClick,
 * which subclasses implement; onClick is final so the filter cannot be bypassed.
 */
package com.jallanex.SDK.Utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click arriving within a short interval (double taps).
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 800;

    /**
     * Kept per listener instance; 0 means no click has been accepted yet, so the first click
     * always passes.
     */
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the interval.
        long now = SystemClock.elapsedRealtime();
        // Clicks at t, t + 500 ms and t + 900 ms: the second is dropped, and the third passes
        // because it is measured from the accepted click at t.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
