/*
 * Runs the SMS verification-code step for an account security screen. It asks the server to send a
 * code to the mobile number the view supplies. On a successful send it keeps the returned captcha
 * and session id and reads the mobile number again from the view. verifyCaptcha and
 * proceedAfterCaptcha later use these stored values, so a send must succeed before validation is
 * meaningful. failedAttempts is shared by the two paths: every successful send resets it to zero,
 * and every rejected code raises it by one.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.presenter.mine.AccountApi;
import com.jallanex.MengTai.view.order.AccountSecurityView;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class CaptchaPresenter extends BasePresenter<AccountSecurityView> {

    /**
     * Counts codes the server has rejected since the last successful send. verifyCaptcha stops
     * contacting the server once this reaches 3, and only a new successful send sets it back to 0.
     */
    private int failedAttempts = 0;
    private String captcha;
    private String sessionId;
    private String mobile;

    public CaptchaPresenter() {
    }

    /**
     * Requests a find-password code with a plain GET to getMobileCodeForFindPwd and parses the
     * JSON here. requestCaptcha goes through AccountApi instead. Both store the same session state
     * on success.
     */
    public void requestFindPwdCaptcha() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", view.getMobile());
        HttpClient.getInstance().get("getMobileCodeForFindPwd", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                UserRegisterModel responseObject = GsonUtils.parseObject(s, UserRegisterModel.class);
                if (responseObject.getReturnCode().equals(ResultCode.SUCCESS_CODE)) {
                    failedAttempts = 0;
                    if (view != null) {
                        view.onCodeSent();
                        captcha = responseObject.getCaptcha();
                        sessionId = responseObject.getSessionId();
                        // The number is read from the view when the reply arrives. Validation
                        // later sends this stored value, not the live field.
                        mobile = view.getMobile();
                    }
                } else {
                    if (view != null) {
                        view.showAccountError(responseObject.getMessage());

                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showAccountError("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * resetType is passed unchanged to AccountApi.sendMobileCode. Server-side refusals go to
     * showCaptchaMessage here, but to showAccountError in requestFindPwdCaptcha.
     */
    public void requestCaptcha(int resetType) {
        AccountApi.sendMobileCode(view.getMobile(), resetType, new AppLoginCallback() {
            @Override
            public void onSuccess(BaseResponseObject response) {
                failedAttempts = 0;
                if (view != null) {
                    view.onCodeSent();
                    captcha = response.getCaptcha();
                    sessionId = response.getSessionId();
                    mobile = view.getMobile();
                }
            }

            @Override
            public void onFailure(BaseResponseObject response) {
                if (view != null) {
                    view.showCaptchaMessage(response.getMessage());
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showAccountError("网络错误，请稍后再试");
                }
            }
        });
    }

    public void verifyCaptcha(String code, String type) {
        // An empty entry is rejected without a request and does not count as a failed attempt. The
        // emptiness check reads view.getVerifyCode(), while the request sends the code parameter.
        if (view.getVerifyCode().equals("")) {
            if (view != null) {
                view.showCaptchaMessage("请录入验证码");
            }
        } else if (failedAttempts < 3) {
            // At most three wrong entries are allowed before validation is refused
            AccountApi.validateCaptcha(mobile, code, sessionId, type, new AppLoginCallback() {
                @Override
                public void onSuccess(BaseResponseObject response) {
                    proceedAfterCaptcha();
                }

                @Override
                public void onFailure(BaseResponseObject response) {
                    // Example: with the counter at 2, a third wrong code is still sent and raises
                    // it to 3. The next call then takes the final branch and sends no request.
                    failedAttempts++;
                    if (view != null) {
                        view.showCaptchaMessage("请录入正确的验证码");
                    }
                }

                @Override
                public void onError() {
                    if (view != null) {
                        view.showAccountError("网络错误，请稍后再试");
                    }
                }
            });

        } else {
            if (view != null) {
                view.showCaptchaMessage("录入验证码已超过三次");
            }
        }
    }

    /**
     * Hands the mobile, captcha and session id from the last successful send to the view. If no
     * send has succeeded, all three are still null.
     */
    public void proceedAfterCaptcha() {
        if (view != null) {
            view.onCaptchaVerified(mobile, captcha, sessionId);
        }
    }

    @Override
    public void start() {}
}
