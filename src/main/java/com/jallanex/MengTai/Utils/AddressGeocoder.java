/*
 * Looks up the coordinates of one address with the platform Geocoder and keeps them in fields for
 * the getters. Call geocode first and read latitude and longitude only after it returns true. A
 * failed lookup leaves the fields as they were, which is 0 on a fresh instance.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.jallanex.SDK.Base.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the coordinates of an address with the system geocoder. geocode() blocks, so it is run
 * off the main thread; the coordinates stay 0 when nothing was found.
 */
public class AddressGeocoder {

    private final String address;
    private double latitude;
    private double longitude;

    public AddressGeocoder(String address) {
        this.address = address;
    }

    /** Looks the address up; true when coordinates were found. */
    public boolean geocode() {
        Context context = BaseApplication.getContext();
        // With no application context, a blank address or no geocoder backend on the device, it
        // gives up before any lookup.
        if (context == null || address == null || address.trim().isEmpty() || !Geocoder.isPresent()) {
            return false;
        }
        try {
            // Asks for at most one match, with Chinese locale formatting.
            List<Address> results = new Geocoder(context, Locale.CHINA).getFromLocationName(address, 1);
            // A match can lack coordinates, so both flags are checked before the values are read.
            if (results != null && !results.isEmpty() && results.get(0).hasLatitude()
                    && results.get(0).hasLongitude()) {
                latitude = results.get(0).getLatitude();
                longitude = results.get(0).getLongitude();
                return true;
            }
        } catch (IOException | IllegalArgumentException e) {
            // No geocoding service reachable, or a bad address: no coordinates.
        }
        // A failure does not write the fields.
        return false;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
