/*
 * Issues the store-detail requests: package groups, reviews, nearby stores, basic info, adding and
 * removing a favourite, discount info and the back-promotion. Each method starts its own thread,
 * fills a parameter map, posts it to one ApiConstants path through the shared HttpClient and
 * parses the JSON into the matching response type. onSuccess is called for any reply that parses,
 * whatever its return code, so reading that code is left to the callback. Basic info, both
 * favourite calls and the back-promotion start from CommonParams.getCommonParams(); the other
 * methods use a bare HashMap.
 */
package com.jallanex.MengTai.storepage;

import com.jallanex.MengTai.Model.StorePage.BackPromotionResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicMainResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailFavoriteResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPreferentialResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.storepage.callback.BackPromotionCallback;
import com.jallanex.MengTai.storepage.callback.BaseCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailBasicCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailCommentCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailFavoriteCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPackageCallback;
import com.jallanex.MengTai.storepage.callback.StorePageDetailPreferentialCallback;
import com.jallanex.MengTai.storepage.callback.StorePageHomeNearsCallback;
import com.jallanex.MengTai.storepage.service.StorePageRequester;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店详情接口
 */

public class StoreDetailServiceImpl implements StorePageRequester {
    /*套餐组接口*/
    @Override
    public void loadDetailPackage(final String storeUuid, final StorePageDetailPackageCallback callback) {
        // Like every method in this class, the work runs on a new thread started per call, so the
        // method returns before the request is made.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                params.put("storeUuid", storeUuid);
                // Package groups are fetched by store alone, with no paging keys, and parsed with
                // JsonDataParser.parseData.
                HttpClient.getInstance().request(ApiConstants.productO2OGroupListPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String jsonString) {
                        StorePageDetailPackageResponse response = JsonDataParser.parseData(jsonString, StorePageDetailPackageResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {

                    }

                });

            }
        }.start();

    }

    /*评论接口*/
    @Override
    // Parameters in the interface's order (store, page, page size, filter); they were read as
    // (store, filter, page, size), so the detail asked for page 20 and showed no reviews.
    public void loadDetailComments(final String storeUuid, final String nowPage, final String pageShow, final String level, final StorePageDetailCommentCallback callback) {
        // Builds the same request as StoreCommentServiceImpl.loadDetailComment, with the same
        // path, keys and fixed appType "2", but that method takes level second while this one
        // takes it last.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                params.put("storeUuid", storeUuid);
                params.put("level", level);
                params.put("appType", "2");
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().request(ApiConstants.toStoreAppraiseListPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageDetailCommentResponse response = JsonDataParser.parseData(data, StorePageDetailCommentResponse.class);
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

    /*详情页附近好店接口*/
    @Override
    public void loadHomeNears(final String storeUuid, final String lat,final String lng, final String nowPage, final String pageShow, final StorePageHomeNearsCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                // Paging keys are always put. Store id and coordinates are added only when
                // non-null, so an empty string is still sent as an empty value.
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                if (storeUuid != null) {
                    params.put("storeUuid",storeUuid);
                }
                if (lat != null) {
                    params.put("lat",lat);
                }
                if (lng != null) {
                    params.put("lng",lng);
                }
                HttpClient.getInstance().request(ApiConstants.storeNearsPath, params, new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String data) {
                                // The reply is parsed into the same StorePageHomeNearsResponse
                                // that StoreHomeServiceImpl.loadNears uses, but here it goes to
                                // onSuccess without the SUCCESS_CODE check that loadNears makes.
                                StorePageHomeNearsResponse response = GsonUtils.parseObject(data, StorePageHomeNearsResponse.class);
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }
        }.start();
    }

    /*详情页基本信息内容*/
    @Override
    public void loadDetailBasic(final String storeUuid, final StorePageDetailBasicCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Basic info starts from the common parameters, so whatever CommonParams supplies
                // travels with the store id.
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid",storeUuid);
                HttpClient.getInstance().request(ApiConstants.storePath, params,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(String jsonString) {
                                // GsonUtils.parseObject is used here, as for nearby stores and the
                                // back-promotion; the other methods parse with
                                // JsonDataParser.parseData.
                                StorePageDetailBasicMainResponse response = GsonUtils.parseObject(jsonString, StorePageDetailBasicMainResponse.class);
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

    /*收藏接口*/
    @Override
    public void saveStoreFavorite(final String userUuid,final String storeUuid, final StorePageDetailFavoriteCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Adding and removing a favourite send the same keys, the common parameters plus
                // storeUuid, to two different paths.
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid",storeUuid);
                HttpClient.getInstance().request(ApiConstants.saveO2OStoreFavoritePath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageDetailFavoriteResponse response = JsonDataParser.parseData(data, StorePageDetailFavoriteResponse.class);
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

    /*取消收藏*/
    @Override
    public void cancelStoreFavorite(final String storeUuid, final BaseCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);
                HttpClient.getInstance().request(ApiConstants.cancelO2OStoreFavoritePath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        // Cancelling parses into the base BaseResponseObject and reports through
                        // the generic BaseCallback instead of a favourite-specific callback type.
                        BaseResponseObject response = JsonDataParser.parseData(data, BaseResponseObject.class);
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

    /**
     * Fetches the store's discount listing with storeUuid alone in a bare HashMap, whereas
     * PreferentialServiceImpl starts its requests from the common parameters.
     */
    @Override
    public void loadDetailPreferential(final String storeUuid, final StorePageDetailPreferentialCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = new HashMap<>();
                params.put("storeUuid",storeUuid);
                HttpClient.getInstance().request(ApiConstants.preferentialPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        StorePageDetailPreferentialResponse response = JsonDataParser.parseData(data, StorePageDetailPreferentialResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        }.start();

    }

    /**
     * Loads back-promotion data for a store from redBackPromotionPath, sending the common
     * parameters plus storeUuid and parsing the reply with GsonUtils.
     */
    @Override
    public void loadBackPromotion(final String storeUuid, final BackPromotionCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                Map<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid",storeUuid);
                HttpClient.getInstance().request(ApiConstants.redBackPromotionPath, params, new HttpClient.ResponseCallback() {

                    @Override
                    public void onSuccess(String data) {
                        BackPromotionResponse response = GsonUtils.parseObject(data, BackPromotionResponse.class);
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
