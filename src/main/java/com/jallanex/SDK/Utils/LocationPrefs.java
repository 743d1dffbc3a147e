/*
 * Writes the location fields and the station id into one private preferences file through apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.jallanex.SDK.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen location and station, in the "share_location" preferences the screens read
 * (current_location, current_latitude, current_longitude, current_address, current_city, stationUuid).
 */
public class LocationPrefs {

    private static final String PREFS_NAME = "share_location";

    public static void saveLocation(Context context, String location, String latitude, String longitude,
                                    String address, String city) {
        // All five keys go into one editor, so a single apply writes them together; a null value
        // removes that key.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("current_location", location);
        editor.putString("current_latitude", latitude);
        editor.putString("current_longitude", longitude);
        editor.putString("current_address", address);
        editor.putString("current_city", city);
        editor.apply();
    }

    /**
     * Written on its own, so the station can change without touching the saved location.
     */
    public static void saveStationUuid(Context context, String stationUuid) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("stationUuid", stationUuid).apply();
    }
}
