/*
 * Runs a two-step phone check. requestCode asks the server to send a code to the view's mobile
 * number, and verifyCode then validates the entered code. The first step saves the returned
 * captcha and session id, plus the mobile number, in fields that the second step sends back, so
 * verifyCode relies on an earlier successful requestCode. Each outcome is reported through a toast
 * or one of the onCode callbacks.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.presenter.mine.AccountApi;
import com.jallanex.MengTai.View.ShopPage.ShopHomeView;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class MobileCodePresenter extends BasePresenter<ShopHomeView> {

    /**
     * mobile, captcha and sessionId are set only by a successful requestCode and stay null until
     * then.
     */
    private String mobile;
    private String captcha;
    private String sessionId;

    /**
     * 请求验证码
     */
    public void requestCode() {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = CommonParams.getCommonParams();
        // When no view is attached, the request still goes out, but without a mobile parameter.
        if (view != null) {
            params.put("mobile", view.getMobile());
        }
        HttpClient.getInstance().post("getMobileCodeForO2O",
                params,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        UserRegisterModel response = GsonUtils.parseObject(json, UserRegisterModel.class);
                        // A non-success return code shows the server's message and calls
                        // onCodeFailed, leaving the saved fields unchanged.
                        if (response.getReturnCode().equals(ResultCode.SUCCESS_CODE)) {
                            if (view != null) {
                                // The fields are saved only while a view is attached. mobile is
                                // read again from the view at response time rather than taken from
                                // the request params.
                                captcha = response.getCaptcha();
                                sessionId = response.getSessionId();
                                view.onCodeSent();
                                mobile = view.getMobile();

                            }
                        } else {
                            if (view != null) {
                                view.showToast(response.getMessage());
                                view.onCodeFailed();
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
                            view.onCodeFailed();
                        }
                    }
                });
    }

    /**
     * 验证码验证
     */
    public void verifyCode(final String code) {
        // The empty check reads the view's own verify-code value, while the code argument is what
        // gets sent for validation.
        if (!view.getVerifyCode().equals("")) {
            if (view != null) {
                view.showLoading();
            }
            // Sends the mobile and sessionId saved by requestCode together with the entered code.
            // A rejected code reaches onFailure and a network problem reaches onError, each with
            // its own toast.
            AccountApi.validateCaptcha(mobile, code, sessionId, "8", new AppLoginCallback() {
                @Override
                public void onSuccess(BaseResponseObject response) {
                    if (view != null) {
                        view.hideLoading();
                        view.onCodeVerified();


                    }


                }

                @Override
                public void onFailure(BaseResponseObject response) {
                    if (view != null) {
                        view.hideLoading();
                    }
                    if (view != null) {
                        view.showToast("请录入正确的验证码");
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
        } else {
            if (view != null) {
                view.showToast("请录入验证码");
            }
        }

    }

    @Override
    public void onDestroy() {

    }
}
