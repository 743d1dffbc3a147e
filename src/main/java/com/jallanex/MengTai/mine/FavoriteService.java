/*
 * Lists and deletes favorite products and stores by posting to named endpoints through
 * HttpClient.post, with one new thread per call. Each method merges its own fields into the common
 * parameters, parses the reply into its response type and maps the return code. Success goes to
 * onSuccess, any other code passes the server message to onFailure, and a transport failure passes
 * the fixed network text. The class keeps no state, so one instance can serve overlapping calls,
 * though their callbacks may arrive in any order.
 */
package com.jallanex.MengTai.mine;

import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.callback.GoodCollectionCallback;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.ShopCollectionCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class FavoriteService {
    public FavoriteService() {
    }
    /**
     * Requests one page of favorite products. nowPage and pageShow are sent unchanged, and the
     * whole GoodCollectionListResponse is handed on to the callback.
     */
    public void getFavoriteGoods(final String nowPage, final String pageShow, final GoodCollectionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Page keys are added after the common parameters, so they replace any entries of
                // the same name already in the map.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post("getProductFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        GoodCollectionListResponse response = GsonUtils.parseObject(content, GoodCollectionListResponse.class);
                        // The constant sits on the left of equals, so a null return code lands on
                        // the failure branch rather than throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            // The server message is forwarded as-is, so what the user sees for a
                            // rejection is whatever text the server sent.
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
     * Deletes one product favorite by productFavoriteUuid. OperationCallback.onSuccess carries no
     * data, so a caller showing the list has to remove the row or reload the list itself.
     */
    public void deleteFavoriteGoods(final String productFavoriteUuid, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productFavoriteUuid", productFavoriteUuid);
                HttpClient.getInstance().post("deleteProductFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        BaseResponseObject response = GsonUtils.parseObject(content, BaseResponseObject.class);
                        // Only the return code is checked, because a deletion reply is parsed as a
                        // plain BaseResponseObject.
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
     * The store listing mirrors getFavoriteGoods but posts getStoreFavorite and parses
     * ShopCollectionResponse before handing it to ShopCollectionCallback.
     */
    public void getFavoriteStores(final String nowPage, final String pageShow, final ShopCollectionCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                HttpClient.getInstance().post("getStoreFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        ShopCollectionResponse response = GsonUtils.parseObject(content, ShopCollectionResponse.class);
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
     * Deletes a store favorite by storeFavoriteUuid through deleteStoreFavorite, and its results
     * map exactly as in deleteFavoriteGoods.
     */
    public void deleteFavoriteStore(final String storeFavoriteUuid, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeFavoriteUuid", storeFavoriteUuid);
                HttpClient.getInstance().post("deleteStoreFavorite", params, new HttpClient.ResponseCallback() {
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
                        // When no reply arrives, the same fixed text is passed here as in the
                        // other three methods.
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}
