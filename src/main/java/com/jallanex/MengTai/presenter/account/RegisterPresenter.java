/*
 * Runs the first step of registration: it sends an SMS code to the view's mobile, checks the code
 * the user typed with the server, then opens the set-password screen with the data gathered.
 * sendMobileCode keeps the captcha, sessionId and mobile from the last successful send in fields,
 * which verifyCode and register read later. sendMobileCode must therefore succeed before the other
 * two are useful; until then those fields are null.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.presenter.mine.AccountApi;
import com.jallanex.MengTai.view.order.LoginCredentialView;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<LoginCredentialView>{

    /**
     * Set only on a successful send while a view is attached; a later send overwrites all three.
     */
    private String captcha;
    private String sessionId;
    private String mobile;


    public void sendMobileCode() {

        // The map returned by CommonParams is used directly and has mobile put into it, while the
        // other presenters copy the entries into a new map.
        HashMap<String, String> map = CommonParams.getCommonParams();

        if (mView != null) {

            map.put("mobile", mView.getMobile());

        }

        HttpClient.getInstance().post("getMobileCode", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserRegisterModel model = GsonUtils.parseObject(result, UserRegisterModel.class);

                if (model.getReturnCode().equals(ResultCode.SUCCESS_CODE)) {

                    if (mView != null) {

                        captcha = model.getCaptcha();
                        sessionId = model.getSessionId();

                        mView.onCodeSent();

                        // Read after onCodeSent, so the number kept is whatever the view's field
                        // holds at that moment.
                        mobile = mView.getMobile();

                    }

                }else if(model.getReturnCode().equals(ResultCode.PHONE_RESEGIST_CODE)){

                    // A number that is already registered is reported as the fixed string
                    // phone_resegist instead of the server message.
                    if (mView != null) {
                        mView.showLoginError("phone_resegist");
                    }

                }else {

                    if (mView != null) {
                        mView.showLoginError(model.getMessage());
                    }

                }
            }

            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.showLoginError("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void start() {

    }

    //校对验证码，通过后提交手机号、验证码和验证码ID
    public void verifyCode(String mobileCode) {

        // mView is used without a null check, so a view must be attached. Only the view's own
        // field is checked for emptiness, while the mobileCode argument is the value sent for
        // validation.
        String enteredCode = mView.getVerifyCode();

        if (!enteredCode.equals("")) {

            // Sends the mobile and sessionId kept from the last send with the literal type "1"; on
            // success register forwards them to the next screen.
            AccountApi.validateCaptcha(mobile, mobileCode, sessionId, "1", new AppLoginCallback() {
                @Override
                public void onSuccess(BaseResponseObject baseResponseObject) {

                    //登陆提交
                    register();

                }

                @Override
                public void onFailure(BaseResponseObject baseResponseObject) {

                    if (mView != null) {

                        mView.showVerifyCodeMessage("请录入正确的验证码");

                    }

                }

                @Override
                public void onError() {

                    if (mView != null) {

                        mView.showLoginError("网络错误，请稍后再试");

                    }

                }

            });

        }else {

            if (mView != null) {

                mView.showVerifyCodeMessage("请录入验证码");

            }

        }

    }

    /**
     * Passes the stored mobile, captcha and sessionId on to the set-password screen, and does
     * nothing when no view is attached.
     */
    public void register() {
        if (mView != null) {
            mView.openSetPassword(mobile, captcha, sessionId);
        }
    }
}
