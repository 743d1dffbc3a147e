/*
 * Sends the cart's remove and check/uncheck requests to the server. Each method starts a new
 * thread, builds a form map from CommonParams plus its own keys, posts it through the HttpClient
 * singleton, parses the reply with Gson and reports to the caller's callback. A reply counts as
 * success only when its return code equals ResultCode.SUCCESS_CODE. Any other code, and any
 * transport failure, both reach the same argument-less onFailure.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;
import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;
import com.jallanex.MengTai.shopcart.network.api.CartMutationApi;
import com.jallanex.MengTai.shopcart.network.callback.CartChooseCallback;
import com.jallanex.MengTai.shopcart.network.callback.RemoveCartCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 移除 + 勾选/取消
 */
public class CartMutationImpl implements CartMutationApi {

    @Override
    public void removeCart(final String productIdAndAttrId, final RemoveCartCallback callback) {
        // The post runs off the calling thread, so the method returns before any reply arrives and
        // the callback fires later from HttpClient's response handling.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = CommonParams.getCommonParams();
                // The combined product-and-attribute string goes out as one field, unchanged; its
                // format is up to the caller.
                map.put("productIdAndAttrId", productIdAndAttrId);
                HttpClient.getInstance().post("removeCart", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        RemoveCarResponse response = GsonUtils.parseObject(result, RemoveCarResponse.class);
                        // Comparing from the constant side means a missing return code counts as
                        // failure instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            // A parsed reply with a non-success code gets the same onFailure as a
                            // network error, so the caller cannot tell the two apart.
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }

    @Override
    public void changeCartChoose(final String productUuid, final String chooseState, final String storeUuid, final String type, final CartChooseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = CommonParams.getCommonParams();
                // The type chooses which ids are sent: goodsCheck sends product and store,
                // allcheck blanks storeUuid, and storeCheck blanks productUuid. Matching is
                // case-sensitive, and any other value adds none of the three keys, so only the
                // common params are posted.
                switch (type) {
                    case "goodsCheck":
                        map.put("productUuid", productUuid);
                        map.put("chooseState", chooseState);
                        map.put("storeUuid", storeUuid);
                        break;
                    case "allcheck":
                        map.put("productUuid", productUuid);
                        map.put("chooseState", chooseState);
                        // The key is sent as an empty string rather than left out, so the request
                        // still carries it.
                        map.put("storeUuid", "");
                        break;
                    case "storeCheck":
                        map.put("productUuid", "");
                        map.put("chooseState", chooseState);
                        map.put("storeUuid", storeUuid);
                        break;
                }
                HttpClient.getInstance().post("changeCartChoose", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ChangeCartChooseResponse response = GsonUtils.parseObject(result, ChangeCartChooseResponse.class);
                        // This uses the same success rule as removeCart: only SUCCESS_CODE reaches
                        // onSuccess, which gets the whole parsed response.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }
}
