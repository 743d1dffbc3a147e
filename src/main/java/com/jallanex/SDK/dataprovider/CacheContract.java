/*
 * Names the cache table and its position_key and json_data columns, and builds content URIs for
 * the whole table, one row by id, or a named segment, each with a notify flag.
 */
package com.jallanex.SDK.dataprovider;

import android.net.Uri;

/**
 * Description:缓存表
 **/
public class CacheContract extends BaseContract {
    /** The name of the cache table */
    public static final String TABLE_NAME = "qw_cache_table";
    public static final String POSITION_KEY = "position_key";
    public static final String JSON_DATA = "json_data";

    public static Uri cacheUri(boolean notify){
        return buildTableUri(TABLE_NAME, notify);
    }
    public static Uri cacheUriWithId(long id, boolean notify){
        return buildIdUri(TABLE_NAME, id, notify);
    }
    public static Uri cacheUriForSegment(boolean notify, String segment){
        return buildSegmentUri(TABLE_NAME, segment, notify);
    }

}
