/*
 * Runs a paged product search on a new thread and reports a ProductsResponse or an error message
 * to a ProductsCallback. The paging values are always sent, while a free-text key and the optional
 * filters of a SearchCondition are added only when present. Pending requests on the shared
 * HttpClient are cancelled before the search is posted. The response's return code then chooses
 * between the loaded callback and the error callback.
 */
package com.jallanex.MengTai.search;

import android.text.TextUtils;

import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.search.listener.ProductsCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 商品搜索
 */

public class ProductSearch {

    /**
     * searchKey and searchCondition may each be null and are then left out; nowPage and pageShow
     * are always put, unchanged.
     */
    public void searchProducts(final SearchCondition searchCondition, final String searchKey, final String nowPage, final String pageShow, final ProductsCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String, String> map = new HashMap<>();
                map.put("nowPage", nowPage);
                map.put("pageShow", pageShow);

                if (searchKey != null) {
                    try {
                        // The key is URL-encoded as UTF-8 before sending, so "a b" goes out as
                        // "a+b".
                        map.put("searchKey", URLEncoder.encode(searchKey, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (searchCondition != null) {

                    String searchKey2 = searchCondition.getSearchKey();
                    String categoryUuid = searchCondition.getCategoryUuid();
                    String startPrice = searchCondition.getStartPrice();
                    String endPrice = searchCondition.getEndPrice();
                    String sortBy = searchCondition.getSortBy();
                    String sortType = searchCondition.getSortType();
                    String attrValue = searchCondition.getAttrValue();

                    // A non-empty key in the condition is put after the argument's key and so
                    // replaces it in the map.
                    if (!TextUtils.isEmpty(searchKey2)) {
                        map.put("searchKey", searchKey2);
                    }
                    // Each filter below is added only when TextUtils.isEmpty finds it neither null
                    // nor empty, so a blank filter is omitted rather than sent as an empty value.
                    if (!TextUtils.isEmpty(categoryUuid)) {
                        map.put("categoryUuid", categoryUuid);
                    }

                    if (!TextUtils.isEmpty(startPrice)) {
                        map.put("startPrice", startPrice);
                    }
                    if (!TextUtils.isEmpty(endPrice)) {
                        map.put("endPrice", endPrice);
                    }
                    if (!TextUtils.isEmpty(sortBy)) {
                        map.put("sortBy", sortBy);
                    }
                    if (!TextUtils.isEmpty(sortType)) {
                        map.put("sortType", sortType);
                    }
                    if (!TextUtils.isEmpty(attrValue)) {
                        map.put("attrValue", attrValue);
                    }

                }

                // cancelAll runs on the same singleton that every service here posts through,
                // right before this search is posted.
                HttpClient.getInstance().cancelAll();
                HttpClient.getInstance().post("search", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        ProductsResponse obj = GsonUtils.parseObject(response, ProductsResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(obj.getReturn_code())) {
                            callback.onProductsLoaded(obj);
                        } else {
                            // A non-success return code forwards the server's own message, while a
                            // transport failure below sends a fixed network-error text.
                            callback.onProductsError(obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        String message = "网络错误，请检查您的网络";
                        callback.onProductsError(message);
                    }
                });

            }
        }.start();
    }

}
