/*
 * Supports password recovery through security questions. start() fetches the question list the
 * same way ProfilePresenter.start does, but reports to onRegisterUserInfoLoaded.
 * resetPasswordBySecurity posts the user's answers for a mobile number to
 * checkPassWordByAnswerPath. On success the parsed SetFindPassWordBySecurityResponser goes
 * straight to the view; otherwise the server's message is shown as a toast. Each request shows
 * loading first and hides it in both callbacks.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;
import com.jallanex.MengTai.Model.Mine.SetFindPassWordBySecurityResponser;
import com.jallanex.MengTai.view.order.RegisterPasswordView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class SecurityPresenter extends BasePresenter<RegisterPasswordView> {

    public SecurityPresenter() {
    }

    @Override
    public void start() {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> mParams = new HashMap<>();
        mParams.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.securityQuestionPath, mParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.hideLoading();
                }
                RegisterUserInfoResponser responser = GsonUtils.parseObject(s, RegisterUserInfoResponser.class);
                if (responser.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onRegisterUserInfoLoaded(responser);
                    }
                } else {
                    if (view != null) {
                        view.showToast(responser.getMessage());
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

    /**
     * This request carries only the mobile number and the answers, without the common parameters.
     * Every id and answer goes into the map unfiltered, including empty ones.
     */
    public void resetPasswordBySecurity(String mobile, String answer1, String answer2, String answer3, String questionId1, String questionId2, String questionId3) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("mobile", mobile);
        // Each security question id is mapped to its answer
        HashMap<String, String> idAndAnswer = new HashMap<>();
        idAndAnswer.put(questionId1, answer1);
        idAndAnswer.put(questionId2, answer2);
        // Ids are map keys, so an equal later id replaces the earlier answer. Example: ids q1, q1
        // and q3 give two entries, with q1 holding answer2.
        idAndAnswer.put(questionId3, answer3);
        mParams.put("questionUuidAndAnswer", JsonDataParser.mapToJsonString(idAndAnswer));

        HttpClient.getInstance().post(ApiConstants.checkPassWordByAnswerPath, mParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.hideLoading();
                }
                // The whole parsed response goes to the view. Which of its fields carry the reset
                // result is decided there, not here.
                SetFindPassWordBySecurityResponser responser = GsonUtils.parseObject(s, SetFindPassWordBySecurityResponser.class);
                if (responser.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onSecurityPasswordReset(responser);
                    }
                } else {
                    if (view != null) {
                        view.showToast(responser.getMessage());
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
