/*
 * Part of the Baidu map search stand-in (com.baidu.mapapi.search.*), an outside service: this
 * build asks no server, so suggestion and POI searches answer from the small list of places in the
 * class-path resource com/baidu/mapapi/places.json (name, city, district, address, lat, lng).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    private static final String RESOURCE = "/com/baidu/mapapi/places.json";
    private static List<Place> sPlaces;

    private Places() {
    }

    /** One entry of the list. */
    public static final class Place {
        public final String name;
        public final String city;
        public final String district;
        public final String address;
        public final LatLng location;

        Place(String name, String city, String district, String address, LatLng location) {
            this.name = name;
            this.city = city;
            this.district = district;
            this.address = address;
            this.location = location;
        }
    }

    /**
     * The places whose name, district or address contains the keyword; those in the given city
     * (which only ranks, as in the SDK's suggestion search) come first. An empty keyword finds
     * nothing.
     */
    public static List<Place> find(String keyword, String city) {
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return inCity;
        }
        String key = keyword.trim();
        for (Place place : all()) {
            if (place.name.contains(key) || place.district.contains(key) || place.address.contains(key)) {
                boolean sameCity = city != null && !city.isEmpty()
                        && (place.city.contains(city) || city.contains(place.city));
                (sameCity ? inCity : elsewhere).add(place);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    /** The places in the city (matched either way round, e.g. "北京" and "北京市"). */
    public static List<Place> inCity(String city, String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place place : find(keyword, city)) {
            if (city != null && !city.isEmpty() && (place.city.contains(city) || city.contains(place.city))) {
                found.add(place);
            }
        }
        return found;
    }

    private static synchronized List<Place> all() {
        if (sPlaces == null) {
            sPlaces = Collections.unmodifiableList(load());
        }
        return sPlaces;
    }

    private static List<Place> load() {
        InputStream in = Places.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("missing class-path resource " + RESOURCE);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), "UTF-8"));
            List<Place> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                places.add(new Place(o.getString("name"), o.getString("city"), o.getString("district"),
                        o.getString("address"), new LatLng(o.getDouble("lat"), o.getDouble("lng"))));
            }
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable " + RESOURCE, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
        }
    }
}
