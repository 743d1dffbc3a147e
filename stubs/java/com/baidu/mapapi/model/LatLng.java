/*
 * Stand-in for com.baidu.mapapi.model.LatLng (Baidu map SDK), an outside service: a point given
 * by latitude and longitude in degrees.
 */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
