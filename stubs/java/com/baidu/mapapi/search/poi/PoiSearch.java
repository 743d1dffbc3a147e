/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiSearch (Baidu map search SDK), an outside service:
 * this build asks no server, so a search in a city answers, on the main thread, from the list of
 * places in com/baidu/mapapi/places.json (see search.core.Places).
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; false when it cannot start (no city or keyword, or after destroy). */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.mCity == null || option.mKeyword == null) {
            return false;
        }
        List<PoiInfo> pois = new ArrayList<>();
        // All matches come back in one result here, while the SDK's search answers one page at a
        // time.
        for (Places.Place place : Places.inCity(option.mCity, option.mKeyword)) {
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.address = place.address;
            info.city = place.city;
            info.location = place.location;
            pois.add(info);
        }
        final PoiResult result = new PoiResult(pois);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
