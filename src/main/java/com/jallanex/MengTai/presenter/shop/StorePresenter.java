/*
 * Talks to the store endpoints directly through HttpClient: loading a store's home info, adding
 * and removing a store favorite, and looking up a distributor uuid. Each method calls showLoading
 * on the attached view without a null check, builds its params from CommonParams and sends the
 * request. Every callback first checks the view, and if it is gone the reply is not even parsed.
 * On success the view gets the parsed result; otherwise it gets the server's message or a fixed
 * toast.
 */
package com.jallanex.MengTai.presenter.shop;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetDistributorUuidByCustomerUuidResponse;
import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.MengTai.View.ShopPage.StoreHomeView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class StorePresenter extends BasePresenter<StoreHomeView> {

    /**
     * url is sent as storeUuid. stationUuid is added only when stationId is neither null nor
     * empty, so loadStoreIndex("s1", "") sends just storeUuid=s1 on top of the common params.
     */
    public void loadStoreIndex(String url, String stationId) {
        view.showLoading();
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("storeUuid", url);
        if (!TextUtils.isEmpty(stationId)) {
            params.put("stationUuid", stationId);
        }
        HttpClient.getInstance().post("getStoreIndex",
                params,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (view != null) {
                            view.hideLoading();
                            StoreHomeIfoResponse response = GsonUtils.parseObject(json, StoreHomeIfoResponse.class);
                            // Here equals is called on the return code itself, so a reply without
                            // one throws. The favorite methods compare from the constant side
                            // instead.
                            if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                view.showStoreHomeInfo(response);
                            } else {
                                view.showToast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On failure, loading is hidden and a fixed toast is shown; the view gets
                        // no result callback.
                        if (view != null) {
                            view.hideLoading();
                            view.showToast("网络错误，请稍后再试");
                        }
                    }
                });
    }

    /**
     * The url argument is sent as storeUuid here too. A success passes the whole
     * AddStoreFavoriteResponse to the view.
     */
    public void addStoreFavorite(String url) {
        view.showLoading();
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("storeUuid", url);
        HttpClient.getInstance().post("addStoreFavorite", params,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (view != null) {
                            view.hideLoading();
                            AddStoreFavoriteResponse response = GsonUtils.parseObject(json, AddStoreFavoriteResponse.class);
                            // Comparing from the constant side sends a missing return code to the
                            // else branch instead of throwing.
                            if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                                view.showStoreFavoriteResult(response);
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
     * The argument is sent under the key storeFavoriteUuid, not storeUuid as in the add call.
     */
    public void deleteStoreFavorite(String url) {
        view.showLoading();
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("storeFavoriteUuid", url);
        HttpClient.getInstance().post("deleteStoreFavorite", params,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (view != null) {
                            view.hideLoading();
                            // Only the return code and the message of this reply are read.
                            BaseResponseObject response = GsonUtils.parseObject(json, BaseResponseObject.class);
                            if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                                // On success the view is only told the favorite was removed; no
                                // other result is passed back.
                                view.showFavoriteRemoved();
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
     * Sends a GET to the path in ApiConstants.distributorUuidPath, with only the common params
     * copied into a fresh map. Only the distributor uuid, not the whole response, is handed to the
     * view.
     */
    public void loadDistributorUuid() {
        view.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().get(ApiConstants.distributorUuidPath, params,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (view != null) {
                            view.hideLoading();
                            GetDistributorUuidByCustomerUuidResponse response = GsonUtils.parseObject(json, GetDistributorUuidByCustomerUuidResponse.class);
                            // As in loadStoreIndex, the return code must be present before equals
                            // is called on it.
                            if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                view.showDistributorUuid(response.getDistributorUuid());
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

    @Override
    public void onDestroy() {

    }
}
