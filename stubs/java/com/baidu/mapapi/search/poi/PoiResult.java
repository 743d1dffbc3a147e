/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiResult (Baidu map search SDK), an outside service:
 * the places a POI search found.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * No error field here; the SDK's PoiResult extends SearchResult, whose error field tells why a
 * search failed.
 */
public class PoiResult {

    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
    }

    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
