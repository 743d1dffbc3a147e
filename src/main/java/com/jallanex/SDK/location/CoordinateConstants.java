/*
 * Names of the coordinate systems a location result can use (gcj02, bd09ll and bd09), plus a
 * shared table of five zoom factors.
 */
package com.jallanex.SDK.location;

/**
 * <b>Class</b>:CoordinateConstants
 * <br>
 * <b>Description</b>:经纬度常量，坐标系名称
 */
public class CoordinateConstants {
    //"返回国测局经纬度坐标系：gcj02 返回百度墨卡托坐标系 ：bd09 返回百度经纬度坐标系 ：bd09ll";
    public static final String COORD_GCJ02 = "gcj02";
    public static final String COORD_BD09LL = "bd09ll";
    public static final String COORD_BD09 = "bd09";
    public static float[] ZOOM_FACTORS = new float[]{0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
