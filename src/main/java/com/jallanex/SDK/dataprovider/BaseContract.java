package com.jallanex.SDK.dataprovider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Description:数据表约定基类
 **/
public abstract class BaseContract implements BaseColumns {
    public static final int INVALID_ID = -1;
    public static final String KEY_ID = "keyid";
    //时间戳
    public static final String UPDATE_TIME = "update_time";
    public static final String TITLE = "title";

    static final Uri buildIdUri(String tableName, long id, boolean notify) {
        return Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + ProviderConstants.AUTHORITY
                + "/" + tableName + "/" + id + "?"
                + ProviderConstants.QUERY_NOTIFY + "=" + notify);
    }

    /*
        Builds a Uri for a given segment of a given table name.
        If the segment is null, "DEFAULT_SEGMENTS" is used instead.
        A "notify" query parameter is appended.
    */
    public static final Uri buildSegmentUri(final String tableName, String segment, boolean notify) {
        // The fallback value is a non-null literal, so the recursion runs at most once.
        if (segment != null){
            return Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + ProviderConstants.AUTHORITY
                    + "/" + tableName + "/" + segment + "?"
                    + ProviderConstants.QUERY_NOTIFY + "=" + notify);
        }
        return buildSegmentUri(tableName, "DEFAULT_SEGMENTS", notify);
    }

    /*
        Builds a URI given only a table name. A "notify" query parameter
        is appended.
     */
    public static final Uri buildTableUri(String tableName, boolean notify) {
        // The two branches differ only in the notify value. The provider treats anything but
        // "true" as false.
        if (notify) {
            return Uri.parse(ContentResolver.SCHEME_CONTENT + "://"
                    + ProviderConstants.AUTHORITY + "/" + tableName
                    + "?" + ProviderConstants.QUERY_NOTIFY +"=true");
        }
        return Uri.parse(ContentResolver.SCHEME_CONTENT + "://"
                + ProviderConstants.AUTHORITY + "/" + tableName
                + "?" + ProviderConstants.QUERY_NOTIFY +"=false");
    }

    @Deprecated
    public void reset() {
        //default implementation does nothing
    }

    @Deprecated
    public void migrate(int oldVersion, int newVersion) {
        //default implementation does nothing
    }
}
