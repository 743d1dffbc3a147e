/*
 * Loads the customer's basic info for a UserBaseInfoView that it holds directly rather than
 * through BasePresenter. loadUserInfo posts the common parameters to the customer-info path, then
 * passes a successful UserBaseInfoResponse to the view or shows the server message. detachView
 * clears the reference so that late callbacks skip every view call.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;
import com.jallanex.MengTai.view.order.UserBaseInfoView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class UserInfoPresenter {

    /**
     * Set by the constructor and cleared only by detachView; every callback checks it for null.
     */
    private UserBaseInfoView view;

    public UserInfoPresenter(UserBaseInfoView view) {
        this.view = view;
    }

    public void loadUserInfo() {

        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());

        HttpClient.getInstance().postPath(ApiConstants.customerInfoIndexPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.hideLoading();
                }
                UserBaseInfoResponse response = GsonUtils.parseObject(result, UserBaseInfoResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showUserBaseInfo(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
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
     * Call this when the view goes away; a request in flight still completes but updates nothing.
     */
    public void detachView() {
        view = null;
    }
}
