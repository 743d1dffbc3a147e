/*
 * Drives the message screen with two requests: loadData fetches the message summary for
 * showMessages, and loadMessageNum fetches a count for showMessageNum. Both post only the common
 * parameters. loadData switches the loading indicator on and off, while loadMessageNum never
 * touches it. On a code other than SUCCESS_CODE, either request shows the server message as a
 * toast.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.MessageView;
import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MessageResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class MessagePresenter
extends BasePresenter<MessageView> {
    @Override
    public void loadData() {
        if (this.view != null) {
            this.view.showLoading();
        }
        // Copies the common parameters into a new map rather than posting the map that
        // CommonParams returns.
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.myMessagePath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (MessagePresenter.this.view != null) {
                    MessagePresenter.this.view.hideLoading();
                }
                // Parsed with GsonUtils, while loadMessageNum uses JsonDataParser; either way,
                // only the return code and message are read before the typed view call.
                MessageResponse messageResponse = GsonUtils.parseObject(response, MessageResponse.class);
                if (messageResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (MessagePresenter.this.view != null) {
                        MessagePresenter.this.view.showMessages(messageResponse);
                    }
                } else if (MessagePresenter.this.view != null) {
                    MessagePresenter.this.view.showToast(messageResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessagePresenter.this.view != null) {
                    MessagePresenter.this.view.hideLoading();
                }
                if (MessagePresenter.this.view != null) {
                    MessagePresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                }
            }
        });
    }

    public void loadMessageNum() {
        // Here the map from CommonParams is posted as it is, with no fields added.
        HashMap<String, String> params = CommonParams.getCommonParams();
        HttpClient.getInstance().post(ApiConstants.myMessageNoReadCountPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                // This callback has no hideLoading, since loadMessageNum never calls showLoading.
                MessageNumResponse numResponse = JsonDataParser.parseData(response, MessageNumResponse.class);
                if (numResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (MessagePresenter.this.view != null) {
                        MessagePresenter.this.view.showMessageNum(numResponse);
                    }
                } else if (MessagePresenter.this.view != null) {
                    MessagePresenter.this.view.showToast(numResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessagePresenter.this.view != null) {
                    // This fixed text differs from the one in loadData's onError.
                    MessagePresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

}
