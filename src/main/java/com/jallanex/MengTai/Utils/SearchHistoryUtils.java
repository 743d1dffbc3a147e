/*
 * Keeps search history for three search types in one SQLite table, Orders, where each row holds a
 * searchKey plus string flags good, shop and store marking which types used that key. In every
 * method type 0 maps to good, 1 to shop and any other value to store. Each method first makes sure
 * the shared static helper exists. Saving sets a flag or inserts a row, loading reads flagged keys
 * newest first, and clearing resets one flag and deletes rows left with no flag.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 *  搜索历史页面的工具类
 */
public class SearchHistoryUtils {


    /**
     * Created lazily from the first Context passed in and then kept in this static field; contexts
     * passed in later calls are ignored.
     */
    private static SearchHistoryDbHelper dbHelper;

    private static SearchHistoryDbHelper getHelper(Context context){
        if (dbHelper == null){
            dbHelper = new SearchHistoryDbHelper(context);
        }
        return dbHelper;
    }


    /**
     * 加载搜索历史记录
     */
    public static ArrayList<String> loadSearchKeys(Context context,int type){
        ArrayList<String> lists = new ArrayList<String>();
        if (dbHelper == null){
            getHelper(context);
        }
        String sql ;
        try {
            if (type ==0){
                sql = "SELECT searchKey FROM Orders WHERE good = '1' ORDER BY id DESC";
            }else if (type == 1){
                sql = "SELECT searchKey FROM Orders WHERE shop = '1' ORDER BY id DESC";
            }else {
                sql = "SELECT searchKey FROM Orders WHERE store = '1' ORDER BY id DESC";
            }

            // Any failure in the query is logged, and the list collected so far is returned, so
            // callers get an empty list rather than an exception.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(sql,null);
            if (cursor.getCount() > 0){
                while (cursor.moveToNext()) {

                    lists.add(cursor.getString(0));

                }

            }
            if (!cursor.isClosed()){
                cursor.close();
            }

        } catch (Exception e1) {
            com.orhanobut.logger.Logger.e(e1.getMessage(), new Object[0]);
        }
        return lists;
    }

    /**
     * 保存搜索字段
     */
    public static void saveSearchKey(Context context, String key,int type){
        if (dbHelper == null){
            getHelper(context);
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // Re-saving an existing key only sets its flag. Its id doesn't change, so it keeps its
            // original place in the id-descending list instead of moving to the top.
            Cursor cursor1 = db.rawQuery("SELECT id FROM Orders WHERE searchKey = ?", new String[]{key});
            if (cursor1.getCount()> 0){
                if (type ==0){
                    db.execSQL("UPDATE Orders SET good = '1' where searchKey = ?", new Object[]{key});
                }else if (type ==1){
                    db.execSQL("UPDATE Orders SET shop = '1' where searchKey = ?", new Object[]{key});
                }else {
                    db.execSQL("UPDATE Orders SET store = '1' where searchKey = ?", new Object[]{key});
                }

            }else{
                if (type ==0){
                    db.execSQL("INSERT INTO Orders (searchKey,good,shop,store) VALUES (?,'1','0','0')", new Object[]{key});
                }else if (type ==1){
                    db.execSQL("INSERT INTO Orders (searchKey,good,shop,store) VALUES (?,'0','1','0')", new Object[]{key});
                }else {
                    db.execSQL("INSERT INTO Orders (searchKey,good,shop,store) VALUES (?,'0','0','1')", new Object[]{key});
                }
            }

            if (!cursor1.isClosed()){
                cursor1.close();
            }
        } catch (Exception e1) {
            com.orhanobut.logger.Logger.e(e1.getMessage(), new Object[0]);
        }
    }

    /**
     * 清空搜素历史记录
     */
    public static void clearSearchKeys(Context context,int type){
        if (dbHelper == null){
            getHelper(context);
        }
        // Unlike the other two methods this isn't wrapped in try/catch, so database errors reach
        // the caller.
        if (type ==0){
            dbHelper.getWritableDatabase().execSQL("UPDATE Orders SET good = '0'");
        }else if (type ==1){
            dbHelper.getWritableDatabase().execSQL("UPDATE Orders SET shop = '0'");
        }else{
            dbHelper.getWritableDatabase().execSQL("UPDATE Orders SET store = '0'");
        }
        // Rows still flagged for another type survive. A key with good='1' and shop='1' cleared
        // for type 0 keeps its row with shop='1', and it is deleted only once type 1 is cleared
        // too.
        dbHelper.getWritableDatabase().execSQL("DELETE FROM Orders WHERE good = '0' AND shop = '0' AND store = '0'");
    }

}
