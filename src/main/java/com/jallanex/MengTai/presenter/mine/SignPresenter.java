/*
 * Drives a SignView through two requests: loadData reads the current sign-in information, and
 * loadRedBagDetail performs the sign-in itself. Both copy CommonParams into a fresh map with no
 * extra parameters, show loading before sending, and hide it first in each callback. A response
 * whose return_code equals SUCCESS_CODE reaches showSign or onSignDone. Other codes show the
 * server message, and transport failures show a fixed network-error text, both through showToast.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.SignResponse;
import com.jallanex.MengTai.mine.view.redbag.SignView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class SignPresenter extends BasePresenter<SignView> {
    public SignPresenter() {
    }

    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().request(ApiConstants.GET_SIGN_INFO, params,  new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                if (view != null) {
                    view.hideLoading();
                }
                // The whole parsed SignResponse is passed on, so the view decides which fields to
                // display.
                SignResponse responseObject = GsonUtils.parseObject(string, SignResponse.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showSign(responseObject);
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
     * Posts to SIGN_IN. The body is parsed as RedBagsDetailResponse, but only its return code and
     * message are read, and success is reported through onSignDone with no data.
     */
    public void loadRedBagDetail() {


        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().request(ApiConstants.SIGN_IN, params,  new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsDetailResponse responseData = GsonUtils.parseObject(responseString, RedBagsDetailResponse.class);
                if (responseData.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onSignDone();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseData.getMessage());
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
