/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiIndoorResult (Baidu map search SDK), an outside
 * service: an indoor search result; the stand-in search never makes one.
 */
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
