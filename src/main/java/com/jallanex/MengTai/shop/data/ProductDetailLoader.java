/*
 * Runs the network calls of the product detail page: loading the detail, adding and removing a
 * favorite, adding to the cart and paging comments. Every method follows one pattern: start a new
 * thread, build parameters on top of CommonParams.getCommonParams(), send a GET or POST through
 * HttpClient, parse the reply with GsonUtils, and call the listener's success method only when the
 * return code equals ResultCode.SUCCESS_CODE. A non-success code and a network failure go to the
 * same error callback, so callers cannot tell them apart.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailResponse;
import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;
import com.jallanex.MengTai.store.request.callback.CommentListener;
import com.jallanex.MengTai.store.request.callback.DeleteFavoriteListener;
import com.jallanex.MengTai.store.request.callback.DetailCollectListener;
import com.jallanex.MengTai.store.request.callback.ItemDetailListener;
import com.jallanex.MengTai.store.request.listener.ProductRequestListener;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * Keeps no fields; each call's state lives in its own thread and callback.
 */
public class ProductDetailLoader implements ProductRequestListener {
    @Override
    public void loadItemDetail(final String productUuid, final String promotionUuid, final ItemDetailListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts from the common parameters and adds the request keys; promotionUuid is
                // sent only when non-null, so a plain product view omits the key entirely.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", productUuid);
                if (promotionUuid != null) {
                    params.put("promotionUuid", promotionUuid);
                }
                // This is the only GET in the class; the other four methods post.
                HttpClient.getInstance().get("getProductDetailPage", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ItemDetailResponse detailResponse = GsonUtils.parseObject(response, ItemDetailResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(detailResponse.getReturn_code())) {
                            listener.onSuccess(detailResponse);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }).start();
    }

    /**
     * Takes the favorite's own uuid, not the productUuid that addDetailCollect sends, so removing
     * needs a different id than adding.
     */
    @Override
    public void removeDetailCollect(final String productFavoriteUuid, final DeleteFavoriteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productFavoriteUuid", productFavoriteUuid);
                // Removal posts the favorite uuid to deleteProductFavorite, with the same common
                // parameters as every other call.
                HttpClient.getInstance().post("deleteProductFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            // On success the listener gets the bare BaseResponseObject, since this
                            // reply is checked only for its return code.
                            listener.onSuccess(responseObject);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }).start();
    }

    @Override
    public void addDetailCollect(final String productUuid, final DetailCollectListener listener) {
        // Adding needs only productUuid on top of the common parameters; success is decided by the
        // return code alone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", productUuid);
                HttpClient.getInstance().post("addProductFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Parsed into DetailCollectResponse rather than the base object, so the
                        // listener receives whatever extra fields that class declares.
                        DetailCollectResponse collectResponse = GsonUtils.parseObject(response, DetailCollectResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(collectResponse.getReturn_code())) {
                            listener.onSuccess(collectResponse);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }).start();
    }

    /**
     * Reports through CartCheckCallback, whose failure method is a no-argument onFailure rather
     * than onError.
     */
    @Override
    public void addToCart(final String productUuid, final String attrIds, final String suitProductUuids, final String buyNum, final CartCheckCallback listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // productUuid, attrIds and buyNum are always put, and suitProductUuids only when
                // non-null. buyNum travels as a string, for example "2" for two pieces.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", productUuid);
                params.put("attrIds", attrIds);
                if (suitProductUuids != null) {
                    params.put("suitProductUuids", suitProductUuids);
                }
                params.put("buyNum", buyNum);
                HttpClient.getInstance().post("addCart", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            listener.onSuccess(responseObject);
                        } else {
                            // A rejected add and a network failure both reach the same no-argument
                            // onFailure.
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure();
                    }
                });
            }
        }).start();
    }

    /**
     * Pages comments with int page values; type is optional and omitted when null.
     */
    @Override
    public void loadComments(final String productUuid, final String type, final int nowPage, final int pageShow, final CommentListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", productUuid);
                if (type != null) {
                    params.put("type", type);
                }
                // The int paging values are converted to strings because the parameter map holds
                // only strings; for example, nowPage 3 with pageShow 10 sends "3" and "10".
                params.put("nowPage", String.valueOf(nowPage));
                params.put("pageShow", String.valueOf(pageShow));
                HttpClient.getInstance().post("getComments", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        CommentResponse commentResponse = GsonUtils.parseObject(response, CommentResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(commentResponse.getReturn_code())) {
                            listener.onSuccess(commentResponse);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onError();
                    }
                });
            }
        }).start();
    }
}
