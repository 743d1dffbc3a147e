/*
 * Keeps one static horizontal progress dialog with a 0 to 100 range. show replaces any earlier
 * dialog, setProgress updates whichever one is current, and dismiss closes it and forgets it.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one download progress dialog of the app update: a bar from 0 to 100 %.
 */
public final class DownloadProgressHandler {

    /**
     * The only dialog; it holds on to the activity it was built with until dismiss.
     */
    private static ProgressDialog dialog;

    private DownloadProgressHandler() {
    }

    public static void show(Activity activity, String title, boolean cancelable) {
        // Closing the earlier dialog first keeps at most one on screen.
        dismiss();
        // Showing on a finishing activity could fail to add the window, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** percent from 0 to 100. */
    public static void setProgress(int percent) {
        if (dialog != null) {
            // Clamped, so 120 shows 100 and -5 shows 0. With no dialog the call does nothing.
            dialog.setProgress(Math.max(0, Math.min(100, percent)));
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // Its window went away with the activity.
                }
            }
            // Cleared in every case, so setProgress after dismiss does nothing.
            dialog = null;
        }
    }
}
