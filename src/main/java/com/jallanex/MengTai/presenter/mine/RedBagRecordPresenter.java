/*
 * Loads red packet data for a MyWalletView: the latest packet summary, a paged packet history and
 * the user's base info. Each method shows loading before posting and hides it first in both the
 * success and error callbacks. It then parses the JSON reply with GsonUtils and either hands it to
 * the view or toasts the server message. The two red packet calls go through postToRedPacket and
 * treat a result of "1" as success, while the user info call uses the general post method and
 * compares return_code with ResultCode.SUCCESS_CODE.
 */
package com.jallanex.MengTai.presenter.mine;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordTopResponse;
import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;
import com.jallanex.MengTai.Contract.MyWalletView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;

import java.util.HashMap;

public class RedBagRecordPresenter extends BasePresenter<MyWalletView> {

    // 获取最近红包记录
    @Override
    public void loadData() {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        // The member id is the stored user's mobile number. It is sent only when a user model
        // exists and the number is non-empty; otherwise the request goes out without it.
        if (LocalStore.getUserModel() != null && !TextUtils.isEmpty(LocalStore.getUserModel().getMobile())) {
            params.put("member_id", LocalStore.getUserModel().getMobile());
        }
        HttpClient.getInstance().postToRedPacket("/redpacket/getPackRecord.do", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    // Loading is hidden before parsing, so the indicator clears whatever the reply
                    // holds.
                    view.hideLoading();
                }
                RedBagsRecordTopResponse response = GsonUtils.parseObject(data, RedBagsRecordTopResponse.class);
                if (response.getResult().equals("1")) {
                    if (view != null) {
                        view.showRedBagsRecordTop(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    // On a network failure the view gets a fixed message instead of one from the
                    // server.
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    // 获取红包记录
    public void loadRecords(int pageNum) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("platformflag", "goyounglife");
        if (LocalStore.getUserModel() != null && !TextUtils.isEmpty(LocalStore.getUserModel().getMobile())) {
            params.put("member_id", LocalStore.getUserModel().getMobile());
        }
        // pageNum is sent as its decimal string, for example 2 becomes "2", and the page size is
        // fixed at 20.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        HttpClient.getInstance().postToRedPacket("/redpacket/getRedPackRecord.do", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                }
                RedBagsRecordResponse response = GsonUtils.parseObject(data, RedBagsRecordResponse.class);
                // Any result other than "1" toasts the server's message, and the view receives no
                // records for that page.
                if (response.getResult().equals("1")) {
                    if (view != null) {
                        view.showRedBagsRecord(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    // 获取用户基本信息
    public void loadUserInfo() {
        if (view != null) {
            view.showLoading();
        }
        // Starts from a copy of the common request parameters, so the map given to the client is a
        // new HashMap and not the one CommonParams returns.
        HashMap<String, String> params = new HashMap<>(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.customerInfoIndexPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.hideLoading();
                }
                UserBaseInfoResponse response = GsonUtils.parseObject(data, UserBaseInfoResponse.class);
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
            public void onError() {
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
