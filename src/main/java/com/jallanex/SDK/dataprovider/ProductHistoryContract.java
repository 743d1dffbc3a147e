/*
 * Names the product history table and its product columns, and builds content URIs for the whole
 * table or one row by id; the notify flag tells the provider whether to alert observers after a
 * write.
 */
package com.jallanex.SDK.dataprovider;

import android.net.Uri;

/**
 * Description:商品浏览历史表
 **/
public class ProductHistoryContract extends BaseContract {
    /** The name of the product history table */
    public static final String TABLE_NAME = "qw_product_history";
    public static final String NAME = "name";
    public static final String PRICE = "price";
    public static final String SALE_NUM = "salenum";
    public static final String IMAGE = "image";
    public static final String PRIVILEGE_TYPES = "privilegeTypes";
    public static Uri productUri(boolean notify){
        return buildTableUri(TABLE_NAME, notify);
    }
    public static Uri productUriWithId(long id, boolean notify){
        return buildIdUri(TABLE_NAME, id, notify);
    }
}
