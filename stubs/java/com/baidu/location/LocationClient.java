/*
 * Stand-in for com.baidu.location.LocationClient (Baidu location SDK), an outside service: this
 * build asks no server, so the fix it reports is the one set in the system properties
 * mengtai.location.lat and mengtai.location.lng (degrees, bd09ll), with mengtai.location.city,
 * .citycode, .district and .address for the address parts. Without lat and lng, every fix has
 * the failure type BDLocation.TypeServerError. Fixes arrive on the main thread, once per start,
 * or every scan span while started when the option's scan span is 1000 ms or more.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String PROPERTY_PREFIX = "mengtai.location.";
    private static final int MIN_SCAN_SPAN = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= MIN_SCAN_SPAN) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /**
     * The context is ignored here, whereas the SDK's client needs it to reach the device's
     * location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    /** Asks whether the Wi-Fi is a mobile hotspot; there is no one to ask, so nothing is sent. */
    public boolean requestHotSpotState() {
        return false;
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty(PROPERTY_PREFIX + "lat");
        String lng = System.getProperty(PROPERTY_PREFIX + "lng");
        try {
            if (lat == null || lng == null) {
                throw new NumberFormatException("no location set");
            }
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setCity(System.getProperty(PROPERTY_PREFIX + "city"));
        location.setCityCode(System.getProperty(PROPERTY_PREFIX + "citycode"));
        location.setDistrict(System.getProperty(PROPERTY_PREFIX + "district"));
        location.setAddrStr(System.getProperty(PROPERTY_PREFIX + "address"));
        return location;
    }
}
