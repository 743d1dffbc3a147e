/*
 * Four public entry points differ only in duration, and all go through showText, which drops empty
 * messages and null contexts before building a Toast.
 */
package com.jallanex.SDK.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short messages to the user. An empty message or a missing context shows nothing.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_LONG);
    }

    private static void showText(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the application context when there is one, so the toast does not keep a reference
        // to the activity that called it.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, duration).show();
    }
}
