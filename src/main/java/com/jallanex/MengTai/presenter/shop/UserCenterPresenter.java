/*
 * Loads the user-center data through UserCenterFetcher, and uses HttpClient directly to check the
 * app version and to fetch the station list for a city. The two HttpClient calls show their result
 * only when the return code equals ResultCode.SUCCESS_CODE; otherwise they just hide loading.
 * checkVersion and loadStations call showLoading without a null check, so the view must be
 * attached first. Every callback checks the view before using it.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserCenterResponse;
import com.jallanex.MengTai.Model.ShopPage.CheckVersionResponse;
import com.jallanex.MengTai.Model.ShopPage.GetStationResponse;
import com.jallanex.MengTai.view.order.UserCenterView;
import com.jallanex.MengTai.data.user.UserCenterFetcher;
import com.jallanex.MengTai.data.user.callback.UserCenterListener;
import com.jallanex.MengTai.data.mine.service.UserCenterLoader;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class UserCenterPresenter extends BasePresenter<UserCenterView> {

    private Handler handler = new Handler();
    /**
     * User-center requests go through the UserCenterLoader interface, backed here by
     * UserCenterFetcher.
     */
    private UserCenterLoader model = new UserCenterFetcher();

    public void loadUserCenter() {

        if (view != null) {
            view.showLoading();
        }

        // Three outcomes: success shows data, onError (the server refused) goes to
        // onUserCenterRefused, onNetworkError to showNetworkError.
        model.loadUserCenter(new UserCenterListener() {
            @Override
            public void showUserCenter(UserCenterResponse response) {
                if (view != null) {
                    view.hideLoading();
                    // Only this success path hides the loading indicator before handing the
                    // response to the view.
                    view.showUserCenter(response);
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.onUserCenterRefused();
                }
            }

            @Override
            public void onNetworkError() {

                if (view != null) {
                    view.showNetworkError();
                }
            }
        });

    }

    /**
     * 版本检测
     *
     * @param version String 本地版本号
     */
    public void checkVersion(final String version) {
        view.showLoading();
        //版本检测
        HashMap<String, String> param = CommonParams.getCommonParams();
        param.put("version", version);
        // appType is a fixed value sent with every version check, next to the local version
        // string.
        param.put("appType", "2");

        HttpClient.getInstance().get(ApiConstants.checkVersionPath, param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                    CheckVersionResponse checkVersionResponse = GsonUtils.parseObject(responseString, CheckVersionResponse.class);

                    // A non-matching return code shows nothing: only the loading indicator is
                    // hidden, and no message reaches the user.
                    if (checkVersionResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showVersionCheckResult(checkVersionResponse);
                    }
                }
            }

            // Hides the loading indicator after a network failure.
            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }

    /**
     * 请求站点
     *
     * @param cityCode 城市 code
     */
    public void loadStations(String cityCode) {
        view.showLoading();
        // The station request uses a plain HashMap holding only cityCode, without the CommonParams
        // fields.
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", cityCode);
        HttpClient.getInstance().get(ApiConstants.stationPath, param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                    // The station list is parsed with JsonDataParser, whereas checkVersion uses
                    // GsonUtils; a return code other than SUCCESS_CODE leaves the list unshown.
                    GetStationResponse response = JsonDataParser.parseData(responseString, GetStationResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showStationList(response);
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });

    }

    @Override
    public void detachView() {

    }
}
