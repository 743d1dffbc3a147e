/*
 * Stand-in for com.downloadtool.core.DownloadTool (the downloadtool helper the splash screen
 * calls, which no registry serves): the check has nothing to fetch in this build, so it answers
 * at once, on the main thread, with code 0 (done) and an empty message.
 */
package com.downloadtool.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.downloadtool.ResultCallback;

public class DownloadTool {

    /** The code of a check that finished with nothing left to do. */
    public static final int RESULT_OK = 0;

    private DownloadTool() {
    }

    public static void check(Context context, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(RESULT_OK, "");
            }
        });
    }
}
