/*
 * Reads and writes cached JSON and product history rows through the content resolver, so all
 * access goes through the provider for the shared authority. Each save is an upsert: it looks up a
 * row by key, keeps its _id, then updates that row by id or inserts a new one. Loads rebuild model
 * objects from a cursor and catch column errors, returning null or a partial list. Saves write
 * through notify=true URIs, while clearProducts and deleteProducts use notify=false, so those
 * deletions reach no observers.
 */
package com.jallanex.SDK.dataprovider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.jallanex.SDK.dataprovider.model.CacheEntry;
import com.jallanex.SDK.dataprovider.model.DataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 缓存对象存储类
 **/
public class CacheStore {

    /**
     * The key goes into both keyid and position_key. If several rows share that position_key, the
     * loop keeps the _id of the last row the cursor returns, and only that row is updated.
     */
    public static final void saveEntry(Context c, CacheEntry cacheEntry) {

        Cursor query = c.getContentResolver().query(CacheContract.cacheUri(true), new String[]{CacheContract._ID, CacheContract.KEY_ID, CacheContract.POSITION_KEY}, CacheContract.POSITION_KEY + "=?", new String[]{cacheEntry.getKey()}, null);
        int idIndex = query.getColumnIndexOrThrow(CacheContract._ID);
        int tempId = -1;
        try {
            if (query.moveToFirst()) {
                do {
                    tempId = query.getInt(idIndex);
                } while (query.moveToNext());
            }
        } finally {
            query.close();
        }
        ContentValues values = new ContentValues();
        values.put(CacheContract.KEY_ID, cacheEntry.getKey());
        values.put(CacheContract.POSITION_KEY, cacheEntry.getKey());
        values.put(CacheContract.JSON_DATA, cacheEntry.getJsonData());
        // -1 means no row matched. The update targets an id URI, so the provider builds the _id
        // WHERE clause itself and the null selection is expected.
        if (tempId == -1){
            c.getContentResolver().insert(CacheContract.cacheUri(true), values);
        } else {
            c.getContentResolver().update(CacheContract.cacheUriWithId(tempId, true), values, null, null);
        }
    }

    public static final CacheEntry loadEntry(Context context, String key){
        String[] projection = {CacheContract._ID, CacheContract.KEY_ID, CacheContract.POSITION_KEY, CacheContract.JSON_DATA};
        Cursor query = context.getContentResolver().query(CacheContract.cacheUri(false), projection, CacheContract.POSITION_KEY + "=?", new String[]{key}, null);
        try {
            if (query.moveToFirst()){
                try {
                    // These lookups only prove the columns exist; a missing column throws into the
                    // catch and the method returns null.
                    query.getColumnIndexOrThrow(CacheContract._ID);
                    query.getColumnIndexOrThrow(CacheContract.KEY_ID);
                    int positionKeyIndex = query.getColumnIndexOrThrow(CacheContract.POSITION_KEY);
                    int jsonDataIndex = query.getColumnIndexOrThrow(CacheContract.JSON_DATA);
                    // Reads the last matching row, just as saveEntry updates the last row it sees
                    // for a key.
                    if (query.moveToLast()) {
                        CacheEntry cacheEntry = new CacheEntry();
                        //query what we want
                        cacheEntry.setJsonData(query.getString(jsonDataIndex));
                        cacheEntry.setKey(query.getString(positionKeyIndex));
                        return cacheEntry;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } finally {
            query.close();
        }
        return null;
    }

    /**
     * Same upsert as saveEntry, keyed by keyid alone.
     */
    public static final void saveProduct(Context c, DataItem dataItem){
        int tempId = -1;
        Cursor query = c.getContentResolver().query(ProductHistoryContract.productUri(true), new String[]{CacheContract._ID, CacheContract.KEY_ID}, CacheContract.KEY_ID + "=?", new String[]{dataItem.getKeyId()}, null);
        int idIndex = query.getColumnIndexOrThrow(CacheContract._ID);
        try {
            if (query.moveToFirst()){
                do {
                    tempId = query.getInt(idIndex);
                } while (query.moveToNext());
            }
        } finally {
            query.close();
        }
        ContentValues values = new ContentValues();
        values.put(CacheContract.KEY_ID, dataItem.getKeyId());
        values.put(ProductHistoryContract.PRICE, dataItem.getPrice());
        values.put(ProductHistoryContract.SALE_NUM, dataItem.getSaleNum());
        values.put(ProductHistoryContract.NAME, dataItem.getName());
        values.put(ProductHistoryContract.IMAGE, dataItem.getImage());

        //写入priviligeTypes
        String[] privilegeTypes = dataItem.getPrivilegeTypes();
        // With null or empty privilege types the column is left out of values, so an insert stores
        // NULL and an update keeps the old text.
        if (privilegeTypes != null && privilegeTypes.length>0){
            String allPrivilegeTypes = "";
            // Packs the entries into one comma-separated TEXT value that loadProducts splits back
            // on commas.
            for (int i=0; i<privilegeTypes.length; i++){
                if (i == privilegeTypes.length - 1){
                    allPrivilegeTypes += privilegeTypes[i];
                } else {
                    allPrivilegeTypes = privilegeTypes[i] + "," + allPrivilegeTypes;
                }
            }
            values.put(ProductHistoryContract.PRIVILEGE_TYPES, allPrivilegeTypes);
        }
        if (tempId == -1){
            c.getContentResolver().insert(ProductHistoryContract.productUri(true), values);
        } else {
            c.getContentResolver().update(ProductHistoryContract.productUriWithId(tempId, true), values, null, null);
        }
    }

    /**
     * A missing column throws before the loop and yields an empty list; an error inside the loop
     * keeps the items added so far.
     */
    public static final List<DataItem> loadProducts(Context context){
        String[] projection = {CacheContract._ID, CacheContract.KEY_ID, ProductHistoryContract.PRICE, ProductHistoryContract.NAME, ProductHistoryContract.PRIVILEGE_TYPES, ProductHistoryContract.SALE_NUM, ProductHistoryContract.IMAGE};
        // SQLiteQueryBuilder wraps the selection in parentheses, so this string closes the WHERE
        // after the always-true 0=0 and appends a grouping. The clause becomes (0=0) group by
        // (keyid), giving one row per product. It works because the one-segment table URI keeps
        // the caller's selection.
        Cursor query = context.getContentResolver().query(ProductHistoryContract.productUri(false), projection, "0=0) group by (" + CacheContract.KEY_ID, null, null);
        List<DataItem> result = new ArrayList<>();
        try {
            if (query.moveToFirst()){
                try {
                    query.getColumnIndexOrThrow(CacheContract._ID);
                    int keyIndex = query.getColumnIndexOrThrow(CacheContract.KEY_ID);
                    int priceIndex = query.getColumnIndexOrThrow(ProductHistoryContract.PRICE);
                    int nameIndex = query.getColumnIndexOrThrow(ProductHistoryContract.NAME);
                    int saleNumIndex = query.getColumnIndexOrThrow(ProductHistoryContract.SALE_NUM);
                    int imageIndex = query.getColumnIndexOrThrow(ProductHistoryContract.IMAGE);
                    int privilegeTypesIndex = query.getColumnIndexOrThrow(ProductHistoryContract.PRIVILEGE_TYPES);
                    do {
                        DataItem item = new DataItem();
                        item.setKeyId(query.getString(keyIndex));
                        item.setName(query.getString(nameIndex));
                        item.setPrice(query.getString(priceIndex));
                        item.setSaleNum(query.getString(saleNumIndex));
                        item.setImage(query.getString(imageIndex));
                        //设置privilegeTypes
                        String allPrivilegeTypesStr = query.getString(privilegeTypesIndex);
                        if (!TextUtils.isEmpty(allPrivilegeTypesStr)) {
                            String[] allPrivilegeTypesStrSplit = allPrivilegeTypesStr.split(",");
                            // Example: b,a,c splits into three entries. A value made only of
                            // commas, such as a single comma, splits into an empty array, so the
                            // else branch keeps the raw string as one entry.
                            if (allPrivilegeTypesStrSplit != null && allPrivilegeTypesStrSplit.length > 0) {
                                item.setPrivilegeTypes(allPrivilegeTypesStrSplit);
                            } else {
                                String[] privilegeTypes = {allPrivilegeTypesStr};
                                item.setPrivilegeTypes(privilegeTypes);
                            }
                        }

                        result.add(item);
                    } while (query.moveToNext());
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } finally {
            query.close();
        }
        return result;
    }

    /**
     * Deletes every product row; notify=false keeps the provider from telling observers.
     */
    public static final void clearProducts(Context context){
        context.getContentResolver().delete(ProductHistoryContract.productUri(false), null, null);
    }

    /**
     * The selection has one placeholder, so args must hold exactly one keyid.
     */
    public static final void deleteProducts(Context context, String[] args){
        context.getContentResolver().delete(ProductHistoryContract.productUri(false), CacheContract.KEY_ID + "=?", args);
    }

}
