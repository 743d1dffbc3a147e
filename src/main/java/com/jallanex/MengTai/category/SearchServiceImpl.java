/*
 * Runs a paged product search on a background thread and hands the results to a SearchCallback.
 * The search key, category id and page number are sent with a fixed page size to the search
 * endpoint. The reply is parsed into CategoryListResponse, and on the success code its product
 * array and BaseWebModel are passed on together.
 */
package com.jallanex.MengTai.category;

import com.jallanex.MengTai.Model.Category.CategoryListResponse;
import com.jallanex.MengTai.category.contract.SearchCallback;
import com.jallanex.MengTai.category.contract.SearchService;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class SearchServiceImpl implements SearchService {
    @Override
    public void searchProducts(final String searchKey, final String categoryUuid, final String nowPage, final SearchCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String,String> parmas=new HashMap<>();
                // Page size is fixed at 10 here. Callers choose only nowPage, which is sent as the
                // given string without any check.
                parmas.put("pageShow","10");
                parmas.put("nowPage",nowPage);
                parmas.put("categoryUuid",categoryUuid);
                parmas.put("searchKey",searchKey);
                HttpClient.getInstance().request("search", parmas, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        CategoryListResponse categoryListResponse = GsonUtils.parseObject(content, CategoryListResponse.class);
                        String code = categoryListResponse.getReturn_code();
                        if(code.equals(ResultCode.SUCCESS_CODE)){
                            // Products and wm are taken from the same parsed response, so they
                            // always describe the same reply.
                            callback.onSuccess(categoryListResponse.getProducts(),categoryListResponse.getWm());
                        }else{
                            // A non-success code and a transport failure both end in onError,
                            // which gives the caller no reason.
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onError();
                    }
                });
            }
        }.start();
    }
}
