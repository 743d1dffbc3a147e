/*
 * Loads the data for the nearby-stores home screen: category navigation, the head banner, the
 * first-banner advertisement and a paged list of stores near a position. Each method starts a new
 * thread, posts to its own ApiConstants path through HttpClient and parses the reply before
 * calling onSuccess. Category, banner and ad replies are parsed with JsonDataParser, and the store
 * list with GsonUtils. The category, banner and ad requests send an empty parameter map, so what
 * they ask for is set by the path alone.
 */
package com.jallanex.MengTai.storepage;

import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.storepage.callback.StorePageHomeADCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeBannerCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeCateCallback;
import com.jallanex.MengTai.storepage.callback.StorePageNearsCallback;
import com.jallanex.MengTai.storepage.service.StorePageHomeRequester;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 附近页 分类 猜你喜欢 广告接口
 */

public class StoreHomeServiceImpl implements StorePageHomeRequester {
    @Override
    public void loadHomeCate(final StorePageHomeCateCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The map stays empty but must still be passed, since HttpClient.request takes a
                // parameter map on every call.
                HashMap<String,String> params = new HashMap<String, String>();
                HttpClient.getInstance().request(ApiConstants.storeNavPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageHomeCateResponse response = JsonDataParser.parseData(data, StorePageHomeCateResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {

                    }

                });

            }
        }.start();

    }

    @Override
    public void loadNears(final String lat, final String lng, final String nowPage, final String pageShow,
                           final StorePageNearsCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                // Paging is always sent. lat and lng are added only when non-null, so without a
                // position the request still goes out with just the two page fields.
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                if (lat != null) {
                    params.put("lat",lat);
                }
                if (lng != null) {
                    params.put("lng",lng);
                }
                // Posts to guessLikeStoresPath; StoreDetailServiceImpl.loadHomeNears parses the
                // same response type from storeNearsPath.
                HttpClient.getInstance().request(ApiConstants.guessLikeStoresPath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String data) {
                                StorePageHomeNearsResponse response = GsonUtils.parseObject(data, StorePageHomeNearsResponse.class);
                                // Only a reply whose return code equals ResultCode.SUCCESS_CODE
                                // reaches the callback; any other code ends here with no callback.
                                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                    callback.onSuccess(response);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }.start();
    }

    @Override
    public void loadHomeBanner(final StorePageHomeBannerCallback callback){
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String,String> params = new HashMap<String, String>();
                // The head banner and the first-banner ad use separate paths and response types,
                // StorePageHomeBannerResponse and StorePageHomeADResponse, so each needs its own
                // call.
                HttpClient.getInstance().request(ApiConstants.o2oShopHeadAdPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageHomeBannerResponse response = JsonDataParser.parseData(data, StorePageHomeBannerResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {

                    }

                });

            }
        }.start();
    }

    @Override
    public void loadHomeAD(final StorePageHomeADCallback callback){
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String,String> params = new HashMap<String, String>();
                HttpClient.getInstance().request(ApiConstants.o2oShopFirstBannerAdPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageHomeADResponse response = JsonDataParser.parseData(data, StorePageHomeADResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {

                    }

                });

            }
        }.start();
    }
}
