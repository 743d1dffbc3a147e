/*
 * Lists and removes the user's collected products and stores against paths from ApiConstants,
 * running each call on its own new thread. Every method takes the shared parameters from
 * CommonParams, adds its own fields and sends them through HttpClient.request. It then parses the
 * JSON into a response type and maps the return code to the callback. A non-success code forwards
 * the server's message to onFailure, and a transport failure sends a fixed text instead, so
 * onFailure receives either one. The class holds no fields, so one instance can serve overlapping
 * calls, whose callbacks may come back in any order.
 */
package com.jallanex.MengTai.mine;

import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.ServiceGoodCollectionCallback;
import com.jallanex.MengTai.callback.ShopCollectionCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CollectionService {

    public CollectionService() {
    }

    /**
     * Loads one page of collected products. nowPage and pageShow are passed through as strings
     * without checking, so formatting them is the caller's job.
     */
    public void getServiceGoodCollections(final String nowPage, final String pageShow, final ServiceGoodCollectionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The common parameters come first, and put then adds or overwrites the page keys
                // on that map.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().request(ApiConstants.o2oProductFavoritePath,params,new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        ServiceGoodCollectionListResponse response = GsonUtils.parseObject(content, ServiceGoodCollectionListResponse.class);
                        // Putting SUCCESS_CODE on the left of equals keeps a missing return code
                        // on the failure branch instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            // The server's own message is forwarded, so the text shown for a
                            // rejection comes from the reply rather than from this class.
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // No reply arrived, so onFailure gets the fixed text rather than a server
                        // message.
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Removes the collected products named by productUuids, which is sent as a single parameter.
     * OperationCallback.onSuccess carries no data, so a caller showing the list has to update or
     * reload it itself.
     */
    public void deleteServiceGoodCollection(final String productUuids, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuids", productUuids);
                // Removal goes to a different path from the listing call above, and the reply is
                // parsed only as a BaseResponseObject.
                HttpClient.getInstance().request(ApiConstants.o2oProductFavoriteAltPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        BaseResponseObject response = GsonUtils.parseObject(content, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Loads one page of collected stores. The result mapping mirrors the product listing but
     * parses ServiceShopCollectionResponse and reports through ShopCollectionCallback.
     */
    public void getServiceShopCollections(final String nowPage, final String pageShow, final ShopCollectionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().request(ApiConstants.o2oStoreFavoritePath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        ServiceShopCollectionResponse response = GsonUtils.parseObject(content, ServiceShopCollectionResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Removes a store collection keyed by storeFavoriteUuid, which reaches the server exactly as
     * the caller passed it.
     */
    public void deleteServiceShopCollection(final String storeFavoriteUuid, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeFavoriteUuid", storeFavoriteUuid);
                // Store removal uses its own path constant, separate from the store listing path.
                HttpClient.getInstance().request(ApiConstants.cancelO2OStoreFavoritePath2, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        BaseResponseObject response = GsonUtils.parseObject(content, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // The transport-failure text here is the same fixed text the other three
                        // methods use.
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}
