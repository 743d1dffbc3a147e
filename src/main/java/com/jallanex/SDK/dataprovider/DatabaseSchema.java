/*
 * Creates the provider's two SQLite tables when the database file is first made; the provider's
 * open helper builds this class and calls createTables from its onCreate. The steps run in a fixed
 * order: empty prepareSchema and ensureDefaults hooks, the product history table, an empty
 * finishSetup hook, then the cache table. Both tables share _id, keyid and update_time and keep
 * every other value as TEXT.
 */
package com.jallanex.SDK.dataprovider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;

/**
 * 初始化QWDataProvider的DatabaseHelper类中onCreate方法中的数据表。
 */

final class DatabaseSchema {
    private Context context;

    protected DatabaseSchema(Context context){
        this.context = context;
    }

    /**
     * SQLiteOpenHelper runs onCreate inside a transaction, so if either CREATE TABLE throws,
     * neither table is kept and the next open tries again.
     */
    protected void createTables(SQLiteDatabase db){
        prepareSchema(db);
        ensureDefaults(db);
        createProductHistoryTable(db);
        finishSetup(db);
        createCacheTable(db);
    }

    private void prepareSchema(SQLiteDatabase db){
    }

    private void ensureDefaults(SQLiteDatabase db){
    }

	/*==========================================================================
     *	BEGIN UTILITY METHODS
     *==========================================================================*/

    /**
     * Reads a stream of data and returns it as a String in the default charset.
     * No effort is made to close the stream.
     * @param inputStream A valid input stream.
     * @return a string with all the input stream data.
     * @throws IOException if the stream cannot be read.
     */
    private String readStream(InputStream inputStream) throws IOException {
        StringBuffer result = new StringBuffer();
        byte[] bufferBytes = new byte[4096]; //4KB buffer
        int readBytes;
        // read returns -1 only at end of stream; a zero-byte read appends nothing and loops.
        while ((readBytes = inputStream.read(bufferBytes)) != -1) {
            result.append(new String(bufferBytes, 0, readBytes));
        }
        return result.toString();
    }

    private long insertRow(SQLiteDatabase db, String table,
                           String nullColumnHack, ContentValues values) {
        long res = -1;
        // A null, closed or read-only database throws a RuntimeException naming the table;
        // otherwise the insert's row id is returned, or -1 on failure.
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            res = db.insert(table, nullColumnHack, values);
        } else {
            throw new RuntimeException("Error: 操作插入数据库出现错误 ," + "Table=" + table);
        }
        return res;
    }

	/*==========================================================================
     *	DATA CREATION METHODS
     *==========================================================================*/

    // 创建商品浏览历史表
    private void createProductHistoryTable(SQLiteDatabase db){
        // _id as INTEGER PRIMARY KEY aliases the rowid, which is the id the provider appends to
        // insert URIs. update_time gets CURRENT_TIMESTAMP only on insert; updates leave it unless
        // the values set it.
        final String CREATE_PRODUCT_HISTORY_TABLE =
                "CREATE TABLE " + ProductHistoryContract.TABLE_NAME + " (" +
                        ProductHistoryContract._ID + " INTEGER PRIMARY KEY," +
                        ProductHistoryContract.KEY_ID + " TEXT," +
                        ProductHistoryContract.UPDATE_TIME + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
                        //产品的detail image 图片
                        ProductHistoryContract.IMAGE + " TEXT," +
                        ProductHistoryContract.SALE_NUM + " TEXT," +
                        ProductHistoryContract.PRICE + " TEXT," +
                        //产品促销类型关键字串
                        ProductHistoryContract.PRIVILEGE_TYPES + " TEXT," +
                        ProductHistoryContract.NAME + " TEXT);";
        db.execSQL(CREATE_PRODUCT_HISTORY_TABLE);
    }

    private void createCacheTable(SQLiteDatabase db){
        // Like the product table, but with position_key and json_data; CacheStore finds rows by
        // position_key.
        final String CREATE_PRODUCT_HISTORY_TABLE =
                "CREATE TABLE " + CacheContract.TABLE_NAME + " (" +
                        CacheContract._ID + " INTEGER PRIMARY KEY," +
                        CacheContract.KEY_ID + " TEXT," +
                        CacheContract.UPDATE_TIME + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
                        //标识json数据的键名
                        CacheContract.POSITION_KEY + " TEXT," +
                        CacheContract.JSON_DATA + " TEXT);";
        db.execSQL(CREATE_PRODUCT_HISTORY_TABLE);
    }


    private void finishSetup(SQLiteDatabase db){
    }
}
