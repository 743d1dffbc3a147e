/*
 * Serves the provider's tables through content URIs, backed by one SQLite database that an inner
 * SQLiteOpenHelper opens lazily; the helper's onCreate builds the schema. Each call first turns
 * the URI into a table and WHERE clause with UriQuery: table URIs keep the caller's selection,
 * while id URIs select one row by _id. Writes then notify observers unless the URI's notify
 * parameter says otherwise. query registers the URI on the returned cursor so those notifications
 * reach it.
 */
package com.jallanex.SDK.dataprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * <br>
 * <b>Class</b>:QWDataProvider
 * <br>
 * <b>Description</b>: ContentProvider的一个的实现。
 */
public class QWDataProvider extends ContentProvider {
    private static final String TAG = "Qw." + QWDataProvider.class.getSimpleName();
    private static final boolean DEBUG = false;
    private DatabaseHelper dbHelper;
    private static final String DATABASE_NAME = "qw_database.db";
    /**
     * Raising this runs onUpgrade on existing databases, which leaves the tables as they are;
     * onCreate runs only for a new file.
     */
    private static final int DATABASE_VERSION = 1;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final QWDataProvider provider;
        private final Context context;
        DatabaseSchema schema;

        DatabaseHelper(QWDataProvider provider) {
            super(provider.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
            this.provider = provider;
            this.context = provider.getContext();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs once per new database file; schema stays null until then.
            schema = new DatabaseSchema(context);
            schema.createTables(db);
        }

        /**
         * Queries the maximum _id in the specified table of the specified database.
         *
         * @param table the name of the table to query
         * @param db    the database being queried
         * @return the maximum _id; a RuntimeException is thrown if none could be read
         */
        @Deprecated
        private long queryMaxId(String table, SQLiteDatabase db) {
            final String MAX_ID_QUERY = "SELECT MAX(_id) FROM ";
            Cursor cursor = db.rawQuery(MAX_ID_QUERY + table, null);
            long max = -1;
            // A null cursor or one with no row leaves max at -1, which throws.
            if (cursor != null && cursor.moveToNext()) {
                max = cursor.getLong(0);
            }
            if (cursor != null) {
                cursor.close();
            }

            if (max == -1) {
                throw new RuntimeException("Error: 查询最大id错误");
            }
            return max;
        }


        @Deprecated
        private ComponentName findWidgetProvider(String packageName) {
            // Returns the first installed widget provider from packageName, or null when the list
            // is null or nothing matches.
            final AppWidgetManager manager = AppWidgetManager.getInstance(context);
            final List<AppWidgetProviderInfo> infos = manager.getInstalledProviders();
            if (infos == null) return null;
            int count = infos.size();
            for (int i = 0; i < count; i++) {
                ComponentName cn = infos.get(i).provider;
                if (cn == null) continue;
                if (cn.getPackageName().equals(packageName)) return cn;
            }
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        UriQuery uriQuery = new UriQuery(uri, selection, selectionArgs);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(uriQuery.table);
        // Queries use the writable database too, so the first query may create the file and run
        // the schema.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor c = qb.query(db, projection, uriQuery.selection, uriQuery.selectionArgs, null, null, sortOrder);
        // Observers match on authority and path with descendants, so a change reported for table/5
        // also reaches a cursor registered on the table URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    private static long insertRow(DatabaseHelper dbHelper, SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        long id = -1;
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            id = db.insert(table, nullColumnHack, values);
        } else {
            throw new RuntimeException("Error: 操作插入数据库出现错误 ," + "Table=" + table);
        }
        return id;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The one-argument UriQuery takes one or two path segments with no selection, so an id in
        // a two-segment URI is ignored.
        UriQuery query = new UriQuery(uri);
        DatabaseHelper dbHelper = this.dbHelper;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        long rowId = insertRow(dbHelper, db, query.table, null, values);
        // insert returns -1 on failure; in that case this method returns null and notifies no one.
        if (rowId <= 0) {
            return null;
        }
        // Appends the id as a path segment and keeps the query, so table?notify=true with row 5
        // becomes table/5?notify=true and notifyChange still sees the flag.
        uri = ContentUris.withAppendedId(uri, rowId);
        notifyChange(uri);
        return uri;
    }

    //批量插入数据
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        UriQuery uriQuery = new UriQuery(uri);
        DatabaseHelper dbHelper = this.dbHelper;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // One transaction covers the batch. The early return skips setTransactionSuccessful, so
        // endTransaction rolls back every row added so far and nothing is notified. A throw from
        // insertRow rolls back the same way.
        db.beginTransaction();
        try {
            final int numValues = values.length;
            for (int i = 0; i < numValues; i++) {
                long rowId = insertRow(dbHelper, db, uriQuery.table, null, values[i]);
                if (rowId < 0) {
                    return 0;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // One notification covers the batch; an empty array commits nothing but still notifies and
        // returns 0.
        notifyChange(uri);
        return values.length;
    }

    //删除数据
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        int count = dbHelper.getWritableDatabase().delete(
                query.table, query.selection, query.selectionArgs);
        // Deletes and updates notify only when at least one row changed.
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        int count = dbHelper.getWritableDatabase().
                update(query.table, values, query.selection, query.selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    private void notifyChange(Uri uri) {
        String notify = uri.getQueryParameter(ProviderConstants.QUERY_NOTIFY);
        // A missing parameter counts as true. Any other value but the exact string true, such as
        // false or TRUE, suppresses the notification.
        if (notify == null || "true".equals(notify)) {
            final ContentResolver resolver = getContext().getContentResolver();
            resolver.notifyChange(uri, null);
        }
    }

    static String buildOrClause(String fieldName, int[] values) {
        StringBuilder buffer = new StringBuilder();
        // Walks the values from last to first: (_id, [3, 7]) gives _id=7 OR _id=3, and an empty
        // array gives an empty string.
        for (int i = values.length - 1; i >= 0; i--) {
            buffer.append(fieldName).append("=").append(values[i]);
            if (i > 0) {
                buffer.append(" OR ");
            }
        }
        return buffer.toString();
    }

    //没有选择条件时返回dir类型，否则返回item类型
    @Override
    public String getType(Uri uri) {
        UriQuery query = new UriQuery(uri, null, null);

        if (TextUtils.isEmpty(query.selection)) {
            return "dir/" + query.table;
        } else {
            return "item/" + query.table;
        }
    }

    /**
     * Parses a query URI.  The query syntax may be in any of the following forms:
     * <pre><code>
     * content://authority/table
     * content://authority/table/digits
     * content://authority/table/segment/digits
     * </code></pre>
     * With two or three segments whose last one is not numeric, the given
     * selection is used. Any other form selects by id and allows no WHERE clause.
     */
    static class UriQuery {
        public final String table;
        public final String selection;
        public final String[] selectionArgs;

        UriQuery(Uri uri, String selection, String[] selectionArgs) {
            int segmentCount = uri.getPathSegments().size();
            //有且仅有一个路径段
            if (segmentCount == 1) {
                table = uri.getPathSegments().get(0);
                this.selection = selection;
                this.selectionArgs = selectionArgs;
            } else if (//路径段数等于 2或者3 的时候
                    (segmentCount == 2 || segmentCount == 3) &&
                            //最后一个路径段为 数字
                            (uri.getLastPathSegment().matches("[0-9]+"))) {
                table = uri.getPathSegments().get(0);
                this.selection = (CacheContract._ID +
                        "=" + ContentUris.parseId(uri));
                this.selectionArgs = null;
            } else if (segmentCount == 2 || segmentCount == 3) {
                table = uri.getPathSegments().get(0);
                this.selection = selection;
                this.selectionArgs = selectionArgs;
            } else {
                // Reached with zero or more than three segments. A non-empty selection is refused,
                // and with more than three segments the last one must parse as an id or parseId
                // throws NumberFormatException.
                if (!TextUtils.isEmpty(selection)) {
                    throw new UnsupportedOperationException(
                            "WHERE clause not supported: " + uri);
                }
                table = uri.getPathSegments().get(0);
                this.selection = (CacheContract._ID +
                        "=" + ContentUris.parseId(uri));
                this.selectionArgs = null;
            }
        }

        UriQuery(Uri url) {
            // Used by insert and bulkInsert; any count other than one or two segments throws
            // IllegalArgumentException.
            if (url.getPathSegments().size() != 1
                    && url.getPathSegments().size() != 2) {
                throw new IllegalArgumentException("Invalid URI: " + url);
            }
            table = url.getPathSegments().get(0);
            this.selection = null;
            this.selectionArgs = null;

        }
    }
}
