/*
 * Names the keys under which screens put and read Android Intent extras, so the sending and
 * receiving sides share one constant instead of repeating literals. The string value, not the
 * constant name, is what matches an extra, and values mix snake_case and camelCase, so each must
 * be used exactly as written.
 */
package com.jallanex.MengTai.constants;

/**
 * Intent传递的key值
 */

public interface AppIntentKeys {
	//订单Intent
	String ORDER_MAIN_MODEL = "orderMainModel";
	String ORDER_AFTER_SALE_SERVICE_MAIN_MODEL = "orderAfterSaleServiceMainModel";//售后申请
	
	String EDIT_METHOD = "edit_method";
	String REFUND_TYPE = "refundType";
	String ITEM_UID = "item_uid";
	String STORE_ID = "store_id";
	String STORE_NAME = "store_name";
	String STORE_MODEL = "store_model";
	String CATEGORY_ID = "category_id";
	String BRAND_NAME = "brand_name";
	String KEY_URL = "key_url";
	String KEY_TITLE = "key_title";
	String ACTIVITY_ID = "huodong_id";
	String INDEX = "index";
    String SEARCH_KEY = "search_key";
    String SEARCH_STORE_KEY = "search_store_key";
	String ORDER_ID = "order_id";
	String PROMOTION_ITEM_UID = "promotion_item_uid";
	String PRODUCT_CATEGORY_NAME = "product_category_name";
	String SKU_NO = "skuNo";
	String BUY_NUMBER = "buyNumber";
	String CHECK_ID = "checkId";
	// 有几个页面展示了产品详情，这个用来记录这次是从哪个页面进入的
	String INTENT_DETAIL_FROM = "intent_detail_from";
	// 售后申请的uuid
	String SERVICE_UUID = "serviceUuid";
	// 投诉别人的uuid
	String COMPLAIN_PERSON = "complainPerson";
	String ORDER_UUID = "orderUuid";
	String PRODUCT_UUID = "productUuid";
	String PRODUCT_NO = "productNo";
	/**
	 * A separate key from STORE_NAME: "storeName" and "store_name" are different extras.
	 */
	String STORE_NAME_FIELD = "storeName";
	String ORDER_MODEL = "orderModel";
}
