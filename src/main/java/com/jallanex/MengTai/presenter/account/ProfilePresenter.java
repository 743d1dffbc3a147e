/*
 * Loads the security-question list and submits profile and security-answer changes for a profile
 * screen. start() posts the common parameters to securityQuestionPath and passes the parsed
 * questions to showRegisterUserInfo. The update methods then send the user's fields, with answers
 * packed as a JSON object keyed by question id. There are three submit paths: profile plus
 * answers, answers only, and customer info without answers. All three end in onRegisterSubmit on
 * success; the first two show loading before sending.
 */
package com.jallanex.MengTai.presenter.account;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;
import com.jallanex.MengTai.view.order.RegisterUserInfoView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ProfilePresenter extends BasePresenter<RegisterUserInfoView> {

    public ProfilePresenter() {
    }

    @Override
    public void start() {
        if (view != null) {
            view.showLoading();
        }

        // Copying the common parameters into a new map means later puts here never change the map
        // that getCommonParams returned.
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
                        view.showRegisterUserInfo(responser);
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
     * Sends name, sex, province, city and region together with the answer JSON in one POST to
     * additionalInformationPath.
     */
    public void updateProfileAndSecurity(String nickName, String sex, String province, String city, String region,
                                         String answer1, String answer2, String answer3, String questionUuid1, String questionUuid2, String questionUuid3) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> mParams = new HashMap<>();
        mParams.putAll(CommonParams.getCommonParams());
        mParams.put("name", nickName);
        mParams.put("sex", sex);
        mParams.put("province", province);
        mParams.put("city", city);
        mParams.put("region", region);
        HashMap<String, String> idAndAnswer = new HashMap<>();

        // Only questions with both an id and an answer are sent
        if (!TextUtils.isEmpty(questionUuid1) && !TextUtils.isEmpty(answer1)) {
            idAndAnswer.put(questionUuid1, answer1);
        }
        if (!TextUtils.isEmpty(questionUuid2) && !TextUtils.isEmpty(answer2)) {
            idAndAnswer.put(questionUuid2, answer2);
        }
        if (!TextUtils.isEmpty(questionUuid3) && !TextUtils.isEmpty(answer3)) {
            idAndAnswer.put(questionUuid3, answer3);
        }

        // Example: q1 with answer "a", q2 with an empty answer and an empty third id leave a map
        // holding only q1, so the JSON has one entry. If all three are dropped, an empty map is
        // still serialized and sent. Two equal ids collapse into one entry, and the later answer
        // wins.
        mParams.put("questionUuidAndAnswer", JsonDataParser.mapToJsonString(idAndAnswer));

        HttpClient.getInstance().post(ApiConstants.additionalInformationPath, mParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                BaseResponseObject responseObject = GsonUtils.parseObject(s, BaseResponseObject.class);
                // On success loading is not hidden here; only the failure and error paths call
                // hideLoading. After success, onRegisterSubmit is the view's only signal.
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onRegisterSubmit();
                    }
                } else {
                    if (view != null) {
                        view.hideLoading();
                    }
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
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
     * Uses the same filtering and JSON packing as updateProfileAndSecurity, but sends no profile
     * fields and posts to editSecurityQuestionAnswerPath. hideLoading runs before parsing, on
     * every outcome.
     */
    public void updateSecurityAnswers(String answer1, String answer2, String answer3, String questionUuid1, String questionUuid2, String questionUuid3) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> mParams = new HashMap<>();
        mParams.putAll(CommonParams.getCommonParams());

        HashMap<String, String> idAndAnswer = new HashMap<>();

        if (!TextUtils.isEmpty(questionUuid1) && !TextUtils.isEmpty(answer1)) {
            idAndAnswer.put(questionUuid1, answer1);
        }
        if (!TextUtils.isEmpty(questionUuid2) && !TextUtils.isEmpty(answer2)) {
            idAndAnswer.put(questionUuid2, answer2);
        }
        if (!TextUtils.isEmpty(questionUuid3) && !TextUtils.isEmpty(answer3)) {
            idAndAnswer.put(questionUuid3, answer3);
        }

        mParams.put("questionUuidAndAnswer", JsonDataParser.mapToJsonString(idAndAnswer));

        HttpClient.getInstance().post(ApiConstants.editSecurityQuestionAnswerPath, mParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.hideLoading();
                }
                BaseResponseObject responseObject = GsonUtils.parseObject(s, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onRegisterSubmit();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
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
     * Sends the user's fields under different keys than updateProfileAndSecurity, namely nickName
     * and gender, and sends each remaining profile key as an empty string. It is a GET to
     * updateCustomerInfo, not a POST to an ApiConstants path, and it never calls showLoading.
     */
    public void updateCustomerInfo(String nickName, String sex, String province, String city, String region) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.putAll(CommonParams.getCommonParams());
        mParams.put("nickName", nickName);
        mParams.put("gender", sex);
        // These keys are always sent empty, whatever the screen holds.
        mParams.put("birthday", "");
        mParams.put("stature", "");
        mParams.put("education", "");
        mParams.put("income", "");
        mParams.put("province", province);
        mParams.put("city", city);
        mParams.put("region", region);
        mParams.put("industry", "");
        mParams.put("hobby", "");
        mParams.put("monthConsumption", "");

        HttpClient.getInstance().get("updateCustomerInfo", mParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.hideLoading();
                }
                BaseResponseObject responseObject = GsonUtils.parseObject(s, BaseResponseObject.class);
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onRegisterSubmit();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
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
