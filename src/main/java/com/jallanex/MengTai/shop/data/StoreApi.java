/*
 * Wraps four store endpoints (store home, store detail, and adding or deleting a store favorite)
 * as fire-and-forget calls. Each method starts a new thread and builds a string map of parameters.
 * It sends that map through the shared HttpClient under an endpoint name and parses the reply with
 * GsonUtils into a response type. The reply goes to the caller's listener: onSuccess when
 * return_code equals ResultCode.SUCCESS_CODE, otherwise onFailure with the server message, and a
 * transport failure gives a fixed network-error text. No state is kept between calls, so they can
 * be made in any order and each method returns as soon as its thread starts.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.GetStoreDetailResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.store.request.callback.StoreDetailListener;
import com.jallanex.MengTai.store.request.listener.AddStoreFavoriteListener;
import com.jallanex.MengTai.store.request.listener.StoreHomeListener;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * Has no fields, so one instance can be shared or a new one made per call.
 */
public class StoreApi {


    /**
     * Works for guests as well as logged-in users; the result reaches the caller only through the
     * listener, since the method returns nothing.
     */
    public void loadStoreHome(final String storeUuid, final StoreHomeListener listener) {

        // The listener is called from inside the HttpClient callback and is not switched back to
        // the caller's thread here, so UI code must post its own updates.
        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> params;

                // Logged-in users send the common session parameters; guests send only the store id
                if (LocalStore.isLogin()) {
                    params = CommonParams.getCommonParams();
                } else {
                    params = new HashMap<>();
                }

                // Put after the branch so both the guest map and the common-parameter map carry
                // the store id.
                params.put("storeUuid", storeUuid);

                HttpClient.getInstance().request("getStoreIndex", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseStr) {
                        StoreHomeIfoResponse response = GsonUtils.parseObject(responseStr, StoreHomeIfoResponse.class);

                        // The comparison starts from the constant, so a null return code falls to
                        // onFailure instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response.getMessage());
                        }

                    }

                    @Override
                    public void onFailure() {
                        // A transport failure brings no server message, so a fixed network-error
                        // text is passed instead.
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }

        }).start();
    }


    /**
     * Unlike loadStoreHome, this always sends the common parameters and makes no login check.
     */
    public void addStoreFavorite(final String storeUuid, final AddStoreFavoriteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeUuid", storeUuid);

                HttpClient.getInstance().request("addStoreFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseStr) {
                        AddStoreFavoriteResponse response = GsonUtils.parseObject(responseStr, AddStoreFavoriteResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Takes the favorite record's own uuid, not the store uuid that addStoreFavorite sends;
     * success goes to the parameterless OperationCallback.onSuccess, so no response body reaches
     * the caller.
     */
    public void deleteStoreFavorite(final String storeFavoriteUuid, final OperationCallback listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("storeFavoriteUuid", storeFavoriteUuid);

                HttpClient.getInstance().request("deleteStoreFavorite", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseStr) {
                        // Only the base fields are parsed, because only the return code and
                        // message are read.
                        BaseResponseObject response =
                                GsonUtils.parseObject(responseStr, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            listener.onSuccess();
                        } else {
                            listener.onFailure(response.getMessage());
                        }

                    }

                    @Override
                    public void onFailure() {

                        listener.onFailure("网络异常，请检查您的网络");

                    }
                });
            }
        }).start();
    }

    /**
     * Same flow as loadStoreHome, but it sends the common parameters regardless of login and calls
     * the getStroeInfo endpoint.
     */
    public void loadStoreDetail(final String storeUuid, final StoreDetailListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, String> params = CommonParams.getCommonParams();

                params.put("storeUuid", storeUuid);

                HttpClient.getInstance().request("getStroeInfo", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String responseStr) {
                        GetStoreDetailResponse response = GsonUtils.parseObject(responseStr, GetStoreDetailResponse.class);

                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });

            }
        }).start();


    }


}
