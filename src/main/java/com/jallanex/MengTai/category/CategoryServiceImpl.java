/*
 * Fetches the front category list on a background thread and reports it through CategoryCallback.
 * The request goes to HttpClient under the getFrontCategorys name. The JSON reply is parsed into
 * CategoryResponse, and its return code decides between onSuccess and onError.
 */
package com.jallanex.MengTai.category;

import com.jallanex.MengTai.Model.Category.CategoryResponse;
import com.jallanex.MengTai.category.contract.CategoryCallback;
import com.jallanex.MengTai.category.contract.CategoryService;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CategoryServiceImpl implements CategoryService {
    @Override
    public void loadCategories(final CategoryCallback callback) {
        // A new thread per call lets loadCategories return at once. The callback fires from
        // whatever thread HttpClient delivers its response on.
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String,String> parmas=new HashMap<>();
                parmas.put("","");
                HttpClient.getInstance().request("getFrontCategorys", parmas, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        CategoryResponse categoryObjectResponse = GsonUtils.parseObject(content, CategoryResponse.class);
                        String code = categoryObjectResponse.getReturn_code();
                        // Any code other than the success code ends in onError, and so does a
                        // transport failure. That callback carries no detail, so the two cases
                        // look the same to the caller.
                        if(code.equals(ResultCode.SUCCESS_CODE)){
                            callback.onSuccess(categoryObjectResponse.getCategoryList());
                        }else{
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
