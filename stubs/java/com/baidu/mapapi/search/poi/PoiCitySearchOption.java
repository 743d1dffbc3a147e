/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiCitySearchOption (Baidu map search SDK), an outside
 * service: a POI search by keyword within one city.
 */
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    String mCity;
    String mKeyword;

    public PoiCitySearchOption() {
    }

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }
}
