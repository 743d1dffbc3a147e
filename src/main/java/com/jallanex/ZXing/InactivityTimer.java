/*
 * Finishes the activity once INACTIVITY_DELAY_MS passes with no call to onActivity, using a
 * delayed Runnable on the main looper. While the activity is resumed, it listens to the battery
 * broadcast: on battery power the countdown restarts, and when the phone is plugged in the
 * countdown is cancelled. onPause, and shutdown through it, cancel the countdown and unregister
 * the receiver.
 */
package com.jallanex.ZXing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, to spare the battery. While the
 * phone is charging the screen stays open.
 */
public class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms; the long literal keeps the arithmetic in long.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };
    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // EXTRA_PLUGGED is 0 when the phone is unplugged; a missing extra gives -1, which
                // also counts as on battery.
                boolean onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                if (onBattery) {
                    onActivity();
                } else {
                    cancel();
                }
            }
        }
    };
    /**
     * Guards the receiver so that onResume and onPause never register or unregister it twice.
     */
    private boolean registered;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /** Something happened: the five minutes start again. */
    public synchronized void onActivity() {
        // Removing the pending task first keeps at most one countdown queued.
        cancel();
        // No new countdown is posted once the activity is finishing.
        if (!activity.isFinishing()) {
            handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void onPause() {
        cancel();
        if (registered) {
            activity.unregisterReceiver(powerReceiver);
            registered = false;
        }
    }

    public synchronized void onResume() {
        if (!registered) {
            activity.registerReceiver(powerReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registered = true;
        }
        onActivity();
    }

    public void shutdown() {
        onPause();
    }

    private synchronized void cancel() {
        handler.removeCallbacks(finishTask);
    }
}
