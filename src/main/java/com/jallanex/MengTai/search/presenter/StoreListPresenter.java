/*
 * Loads data for the store list page: searchStoreList sends a filtered, paged store query, and
 * loadStoreCondition fetches the filter options for a location and city. Both call
 * HttpClient.requestByPath with a path from ApiConstants rather than an endpoint name, and both
 * parse the JSON with GsonUtils. The callback either shows the result on the attached
 * SearchStoreListView or shows the server message as a toast. Loading is shown when a request
 * starts and hidden in the callback while view is non-null.
 */
package com.jallanex.MengTai.search.presenter;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreCondition;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreConditionResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreResponse;
import com.jallanex.MengTai.search2.SearchStoreListView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 店铺列表页的Presenter
 */

public class StoreListPresenter extends BasePresenter<SearchStoreListView> {

    /**
     * 搜索店铺列表
     */
    public void searchStoreList(SearchStoreCondition condition, String nowPage, String pageShow) {
        view.showLoading();
        // Almost every filter is always sent, as an empty string when the condition has no value,
        // so the server sees a fixed set of keys. categoryLevel2 is the only one left out when
        // empty. For an empty condition the map holds nowPage, pageShow and ten empty-string
        // entries.
        HashMap<String, String> map = new HashMap<>();
        map.put("nowPage", nowPage);
        map.put("pageShow", pageShow);
        // Only the keyword is URL-encoded; all other values go in as given.
        if (!TextUtils.isEmpty(condition.getKeyWord())) {
            try {
                map.put("keyword", URLEncoder.encode(condition.getKeyWord(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else {
            map.put("keyword", "");
        }
        if (!TextUtils.isEmpty(condition.getLat())) {
            map.put("lat", condition.getLat());
        }else {
            map.put("lat", "");
        }
        if (!TextUtils.isEmpty(condition.getLen())) {
            // The longitude value comes from getLen and is sent under the key lng.
            map.put("lng", condition.getLen());
        }else {
            map.put("lng", "");
        }
        // categoryLevel1 is always empty; only categoryLevel2 carries a category from the
        // condition.
        map.put("categoryLevel1", "");
        if (!TextUtils.isEmpty(condition.getCategoryLevel2())) {
            map.put("categoryLevel2", condition.getCategoryLevel2());
        }
        if (!TextUtils.isEmpty(condition.getTradingAreaUuid())) {
            map.put("tradingAreaUuid", condition.getTradingAreaUuid());
        }else {
            map.put("tradingAreaUuid", "");
        }
        if (!TextUtils.isEmpty(condition.getScreenType())) {
            map.put("screenType", condition.getScreenType());
        }else {
            map.put("screenType", "");
        }
        if (!TextUtils.isEmpty(condition.getScreenCondition())) {
            map.put("screenCondition", condition.getScreenCondition());
        }else {
            map.put("screenCondition", "");
        }

        if (!TextUtils.isEmpty(condition.getSortType())) {
            map.put("sortType", condition.getSortType());
        }else {
            map.put("sortType", "");
        }
        if (!TextUtils.isEmpty(condition.getDistance())) {
            map.put("distance", condition.getDistance());
        }else {
            map.put("distance", "");
        }
        if (!TextUtils.isEmpty(condition.getCity())) {
            map.put("city", condition.getCity());
        }else {
            map.put("city", "");
        }
        // The path constant decides which endpoint is hit, so changing
        // ApiConstants.searchStoreListPath redirects this search.
        HttpClient.getInstance().requestByPath(ApiConstants.searchStoreListPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.hideLoading();
                    SearchStoreResponse response = GsonUtils.parseObject(result, SearchStoreResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showSearchStores(response);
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
     * 加载店铺条件筛选
     */
    public void loadStoreCondition(String lat, String lng, String city) {
        view.showLoading();
        // Starts from the common parameter map and puts lat, lng and city as given, with no
        // empty-string defaults, so a null argument is stored as a null value.
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("city", city);
        HttpClient.getInstance().requestByPath(ApiConstants.searchConditionPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.hideLoading();
                    SearchStoreConditionResponse response = GsonUtils.parseObject(result, SearchStoreConditionResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // The whole response object is passed to the view, which extracts the
                        // filter options itself.
                        view.showSearchStoreCondition(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * The presenter holds no resources of its own, so there is nothing to release here.
     */
    @Override
    public void onDestroy() {

    }
}
