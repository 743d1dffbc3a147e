/*
 * Keeps at most one spinner dialog per activity in a static map: show creates it on first use and
 * reuses it afterwards, and dismiss closes it and drops the map entry. Weak keys and weakly held
 * dialogs let a destroyed activity and its dialog be collected even when dismiss is never called.
 * Calling show twice in a row gives the same single dialog.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A "loading" spinner dialog per activity, shown and closed from the activity.
 */
public final class LoadingUtils {

    /**
     * Weak keys drop an entry once its activity is collected, and the weak value keeps the map
     * from holding the dialog (which itself refers to the activity) alive.
     */
    private static final Map<Activity, WeakReference<ProgressDialog>> DIALOGS = new WeakHashMap<>();

    private LoadingUtils() {
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Having no entry and having a cleared reference both lead to a new dialog, whose put
        // replaces the stale entry.
        WeakReference<ProgressDialog> ref = DIALOGS.get(activity);
        ProgressDialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            DIALOGS.put(activity, new WeakReference<>(dialog));
        }
        // The isShowing check keeps a repeated show from opening the same dialog twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Activity activity) {
        // Removing the entry means the next show builds a fresh dialog; a null or unknown activity
        // finds no entry and nothing happens.
        WeakReference<ProgressDialog> ref = DIALOGS.remove(activity);
        ProgressDialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
