/*
 * Opens a SQLite database with one Orders table: a unique search key per row plus three text flag
 * columns that default to '0'. The table is created on first open, and a version change drops and
 * recreates it. The helper only defines the schema, so reads and writes are done by its callers.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the search history: table Orders, one row per search key, with a '1'/'0' flag for
 * each search page it was used on (good, shop, store).
 */
public class SearchHistoryDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "search_history.db";
    private static final int DATABASE_VERSION = 1;

    public SearchHistoryDbHelper(Context context) {
        // Keeping only the application context means the helper never holds on to an activity.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because of UNIQUE, inserting a key that is already stored fails with a constraint error
        // unless the caller picks a conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS Orders ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "searchKey TEXT NOT NULL UNIQUE, "
                + "good TEXT NOT NULL DEFAULT '0', "
                + "shop TEXT NOT NULL DEFAULT '0', "
                + "store TEXT NOT NULL DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no data: the whole history is dropped and the table is rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS Orders");
        onCreate(db);
    }
}
