/*
 * Backs the store search screen: fetchCategories loads the filter options for a position and
 * top-level category, and searchStores pages through stores matching keyword, categories, area,
 * screen and sort settings. Both build a fresh HashMap on a new thread, post it through HttpClient
 * and parse the reply with JsonDataParser. They call onSuccess with the parsed object whatever its
 * return code, or onError when HttpClient reports a failure. Each optional filter is left out of
 * the request when its argument is null.
 */
package com.jallanex.MengTai.storepage;

import com.jallanex.MengTai.Model.StorePage.StorePageCateSearchResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCategoryResponse;
import com.jallanex.MengTai.storepage.callback.StorePageCateSearchCallback;
import com.jallanex.MengTai.storepage.callback.StorePageCategoryCallback;
import com.jallanex.MengTai.data.storepage.service.StorePageModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页条件接口和搜索列表
 */

public class StoreSearchServiceImpl implements StorePageModel {
    /**条件搜索列表接口*/
    @Override
    public void fetchCategories(final String lat, final String lng, final String categoryLevel1,
                                final String city,final StorePageCategoryCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                // lat and lng are put without a null check, unlike the optional categoryLevel1 and
                // city.
                params.put("lat",lat);
                params.put("lng",lng);
                // Only null counts as absent; an empty string is still sent as a key with an empty
                // value.
                if(categoryLevel1!=null){
                    params.put("categoryLevel1",categoryLevel1);
                }
                if(city!=null){
                    params.put("city",city);
                }
               HttpClient.getInstance().request(ApiConstants.searchConditionPath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String data) {
                                StorePageCategoryResponse response = JsonDataParser
                                        .parseData(data, StorePageCategoryResponse.class);
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError() {
                                callback.onError();
                            }
                        });
            }
        }.start();
    }

    /**门店条件搜索*/
    @Override
    public void searchStores(final String city,final String nowPage, final String pageShow, final String lat,
                             final String lng, final String keyword, final String categoryLevel1,
                             final String categoryLevel2, final String tradingAreaUuid,final String screenType,
                             final String screenCondition, final String sortType, final String distance,
                             final StorePageCateSearchCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                // Paging and coordinates are always put; every other filter below is sent only
                // when non-null.
                params.put("lat",lat);
                params.put("lng",lng);
                if(city!=null){
                    params.put("city",city);
                }
                // The keyword alone is URL-encoded as UTF-8 before it goes into the map, so "a b"
                // becomes "a+b" and a non-ASCII character becomes its %XX byte sequence; every
                // other value is put raw.
                if(keyword!=null) {
                    try {
                        params.put("keyword", URLEncoder.encode(keyword, "UTF-8"));
                    }catch (UnsupportedEncodingException uEx){
                        uEx.printStackTrace();
                    }
                }
                if(categoryLevel1!=null){
                    params.put("categoryLevel1",categoryLevel1);
                }
                if(categoryLevel2!=null){
                    params.put("categoryLevel2",categoryLevel2);
                }
                if(tradingAreaUuid!=null){
                    params.put("tradingAreaUuid",tradingAreaUuid);
                }
                // screenType and screenCondition are separate keys; each is sent when non-null,
                // with no check that the two come together.
                if(screenType!=null){
                    params.put("screenType",screenType);
                }
               if(screenCondition!=null){
                    params.put("screenCondition",screenCondition);
                }
                if(sortType!=null){
                    params.put("sortType",sortType);
                }
                // distance is passed as the caller's string, with no unit conversion or range
                // check here.
                if(distance!=null){
                    params.put("distance",distance);
                }
                HttpClient.getInstance().request(ApiConstants.searchStoreListPath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String data) {
                                StorePageCateSearchResponse response = JsonDataParser
                                        .parseData(data, StorePageCateSearchResponse.class);
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError() {
                                callback.onError();
                            }
                        });
            }
        }.start();
    }
}
