/*
 * Searches stores by keyword with paging. It shows the parsed SearchStoreModelResponse, or the
 * server message as a toast, on the attached SearchStoreView. Loading is shown before the request
 * and hidden in each callback branch that runs while view is non-null.
 */
package com.jallanex.MengTai.search.presenter;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;
import com.jallanex.MengTai.search2.SearchStoreView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class StoreKeywordPresenter extends BasePresenter<SearchStoreView> {

    /**
     * 搜索店铺
     */
    public void searchStoreKeyword(String keyword, String nowPage, String pageShow) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // key is always present in the request. A non-empty keyword is URL-encoded as UTF-8, while
        // a null or empty one is sent as an empty string.
        if (!TextUtils.isEmpty(keyword)) {
            try {
                map.put("key", URLEncoder.encode(keyword, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else {
            map.put("key", "");
        }
        // Paging values are passed as given, with no default or check.
        map.put("nowPage", nowPage);
        map.put("pageShow", pageShow);
        HttpClient.getInstance().request("searchStore", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.hideLoading();
                    // Parsing uses GsonUtils.parseObject here, unlike the product and keyword
                    // presenters, which use JsonDataParser.
                    SearchStoreModelResponse response = GsonUtils.parseObject(result, SearchStoreModelResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showSearchStoreModel(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
