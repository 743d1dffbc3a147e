/*
 * Runs a paged store search on a new thread and reports a SearchStoreModelResponse or an error
 * message to a StoresCallback. The key is URL-encoded and sent as "key". Pending requests on the
 * shared HttpClient are cancelled before the post, and the return code chooses between the two
 * callbacks.
 */
package com.jallanex.MengTai.search;

import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;
import com.jallanex.MengTai.search.listener.StoresCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 门店搜索
 */

public class StoreSearch {

    public void searchStores(final String searchKey, final String nowPage, final String pageShow, final StoresCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String, String> map = new HashMap<>();
                map.put("nowPage", nowPage);
                try {
                    // The parameter name here is key, not searchKey as in the product search; "a
                    // b" is sent as "a+b".
                    map.put("key", URLEncoder.encode(searchKey, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                map.put("pageShow", pageShow);

                // This is the same cancelAll step as in the product search, on the shared
                // singleton, before posting.
                HttpClient.getInstance().cancelAll();
                HttpClient.getInstance().post("searchStore", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        SearchStoreModelResponse obj = GsonUtils.parseObject(response, SearchStoreModelResponse.class);
                        if(obj.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                            callback.onStoresLoaded(obj);
                        }else {
                            callback.onStoresError(obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Transport failures reach onStoresError with a fixed network-error text.
                        String message = "网络错误，请检查您的网络";
                        callback.onStoresError(message);
                    }
                });

            }
        }.start();
    }

}
