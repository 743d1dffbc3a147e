/*
 * Stand-in for com.baidu.mapapi.search.poi.PoiDetailResult (Baidu map search SDK), an outside
 * service: the details of one place; the stand-in search never makes one.
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
