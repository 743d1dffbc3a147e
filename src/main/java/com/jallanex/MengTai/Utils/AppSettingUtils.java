/*
 * Opens the app's own system details settings page, and falls back to the general settings page
 * where that page cannot be opened.
 */
package com.jallanex.MengTai.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app (where the user grants permissions).
 */
public final class AppSettingUtils {

    private AppSettingUtils() {
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback targets a screen every device is expected to have.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
