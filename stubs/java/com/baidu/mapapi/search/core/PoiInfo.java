/*
 * Stand-in for com.baidu.mapapi.search.core.PoiInfo (Baidu map search SDK), an outside service:
 * one place a POI search found.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Only four fields here; the SDK's PoiInfo also carries the uid, phone number and more.
 */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}
