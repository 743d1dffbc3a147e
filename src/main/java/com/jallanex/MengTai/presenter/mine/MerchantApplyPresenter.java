/*
 * Sends two kinds of contact submission for a PayPasswordView: a store application that carries an
 * apply type, and a contact request to the ads publishing path. Each adds name, mobile and the
 * wechat value to the common parameters and sends a GET. Each shows loading first and hides it in
 * both callbacks. The reply is parsed as a GetBankInfoResponse only to read its return code and
 * message. A success code calls onApplicationSubmitted, any other code toasts the server message,
 * and a network failure toasts a fixed text.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.PayPasswordView;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class MerchantApplyPresenter extends BasePresenter<PayPasswordView> {

    public void submitMerchantApply(int applyType, String name, String mobile, String wechat) {
        if (view != null) { view.showLoading(); }
        // These keys go straight into the map that getCommonParams returns, where most sibling
        // presenters copy it into a new map first.
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("applyType", String.valueOf(applyType));
        map.put("name", name);
        map.put("mobile", mobile);
        // The wechat argument is sent under the email key.
        map.put("email", wechat);
        HttpClient.getInstance().get(ApiConstants.applyStorePath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                GetBankInfoResponse payPasswordResponse = GsonUtils.parseObject(response, GetBankInfoResponse.class);
                if (payPasswordResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    view.onApplicationSubmitted();
                } else {
                    view.showToast(payPasswordResponse.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                view.showToast("网络错误，请稍后再试");
            }
        });
    }

    /**
     * Follows the same flow as submitMerchantApply, without applyType and to a different path;
     * both report success through the same view method.
     */
    public void submitContactInfo(String name, String mobile, String wechat) {
        if (view != null) { view.showLoading(); }
        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("email", wechat);
        HttpClient.getInstance().get(ApiConstants.publishAdsPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                GetBankInfoResponse payPasswordResponse = GsonUtils.parseObject(response, GetBankInfoResponse.class);
                if (payPasswordResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    view.onApplicationSubmitted();
                } else {
                    view.showToast(payPasswordResponse.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.hideLoading(); }
                view.showToast("网络错误，请稍后再试");
            }
        });
    }

    @Override
    public void detachView() {}
}
