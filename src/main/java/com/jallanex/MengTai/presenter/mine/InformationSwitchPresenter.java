/*
 * Reads and updates an information switch setting for the BindPhoneView held by BasePresenter.
 * Both requests go through HttpClient.requestByMethod with a method name instead of an
 * ApiConstants entry. Each starts from a copy of CommonParams and shows the loading indicator
 * before sending. Each callback hides the indicator before doing anything else, so it is cleared
 * on success, on a server error and on a transport failure alike. Server messages and a fixed
 * network-error text are shown through showToast.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.BindPhoneView;
import com.jallanex.MengTai.Model.Mine.GetInformationSwitchResponse;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class InformationSwitchPresenter extends BasePresenter<BindPhoneView> {

    /**
     * Sends the chosen value as the "type" parameter. The view learns of success only through
     * onInformationSwitchSaved, and no switch data comes back with it.
     */
    public void updateInformationSwitch(String type) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("type", type);
        HttpClient.getInstance().requestByMethod("updateInformationSwitch", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                if (view != null) {
                    view.hideLoading();
                }
                BaseResponseObject responseObject = GsonUtils.parseObject(string, BaseResponseObject.class);
                // A non-success return code shows the server's own message rather than a fixed
                // text.
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onInformationSwitchSaved();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Fetches the current state from getInformationSwitch and passes the response's
     * getInformationSwitch() value to showInformationSwitch.
     */
    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().requestByMethod("getInformationSwitch", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                if (view != null) {
                    view.hideLoading();
                }
                GetInformationSwitchResponse responseObject = GsonUtils.parseObject(string, GetInformationSwitchResponse.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showInformationSwitch(responseObject.getInformationSwitch());
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }
}
