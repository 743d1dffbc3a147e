/*
 * Fetches hot search keywords and, as the user types, search suggestions, then hands them to the
 * attached SearchKeywordView. Each method issues one HttpClient request by endpoint name. Its
 * callback parses the JSON and either shows the list or shows the server message as a toast. Both
 * success callbacks parse and act only while view is non-null, so a response that arrives with no
 * view attached is ignored entirely.
 */
package com.jallanex.MengTai.search.presenter;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchHotKeyResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchLikeKeyResponse;
import com.jallanex.MengTai.search2.SearchKeywordView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class SearchKeyPresenter extends BasePresenter<SearchKeywordView> {

    /**
     * 加载热搜关键词
     */
    public void loadHotKeys() {
        view.showLoading();

        // getHotKey takes no parameters, so null is passed instead of a map.
        HttpClient.getInstance().request("getHotKey", null, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    // Loading is hidden before parsing, so the spinner goes away whether or not
                    // the return code is success.
                    view.hideLoading();
                    SearchHotKeyResponse response = JsonDataParser.parseData(result, SearchHotKeyResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showHotKeywords(response.getHotkey());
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

    /**
     * 加载搜索提示
     */
    public void loadLikeKeys(String keyword) {
        // Suggestions run without a loading indicator, unlike loadHotKeys. The keyword is always
        // URL-encoded as UTF-8, even when empty, so an empty input sends key as an empty string.
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("key", URLEncoder.encode(keyword, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpClient.getInstance().request("getLikeKey", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    SearchLikeKeyResponse response = JsonDataParser.parseData(result, SearchLikeKeyResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Only the product name list from the response is passed on; other
                        // response fields are not used here.
                        view.showSearchHints(response.getProductNameList());
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
