/*
 * Drives binding a third-party account to a phone number and then logging in, pushing every
 * outcome back to the attached LoginView2. The calls run in a set order: requestMobileCode, then
 * verifyCode with the code the user typed, which on success calls bindThirdParty, which on success
 * calls login with credentials returned by the server. The mobile and sessionId fields carry state
 * from the first step to the second. Every callback checks the view for null, and every network
 * failure shows the same retry message. loadSubsidyPic stands apart and either fills or hides the
 * top picture.
 */
package com.jallanex.MengTai.presenter.account;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetSubsidyPicResponse;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.presenter.mine.AccountApi;
import com.jallanex.MengTai.view.order.LoginView2;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.User.UserModelResponse;
import com.jallanex.SDK.Model.User.UserThirdLoginResponse;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.event.IntHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class ThirdPartyLoginPresenter extends BasePresenter<LoginView2> {

    /**
     * Set only when a code request succeeds, from the view's phone at that moment; verifyCode
     * sends this value rather than reading the view again, so it stays null until
     * requestMobileCode has succeeded.
     */
    private String mobile;  //手机号
    private String captcha;     //验证码
    /**
     * Session returned with a successful code request and passed back to validateCaptcha; null
     * until then.
     */
    private String sessionId;       //服务器保存

    /**
     * 发送短信验证码
     * 参数：
     * 手机号mobile
     */
    public void requestMobileCode() {
        // Starts from the shared common parameters and adds the phone plus the third-party id and
        // source, so the server can check that pairing before sending a code; if the view is
        // already gone the request is still sent without these three keys.
        HashMap<String, String> requestParamsMap = CommonParams.getCommonParams();
        if (view != null) {
            requestParamsMap.put("mobile", view.getPhone());
            requestParamsMap.put("unionid", view.getUid());//第三方登录时唯一标识
            requestParamsMap.put("source", view.getSource());//第三方登录方式
        }
        HttpClient.getInstance().postMethod("getMobileCodeForThird", requestParamsMap, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                UserRegisterModel getMobileCodeModel = GsonUtils.parseObject(string, UserRegisterModel.class);

                // Success saves the session for the verify step, while the already-bound code gets
                // its own fixed message and any other code shows the server's message.
                if (getMobileCodeModel.getReturnCode().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        captcha = getMobileCodeModel.getCaptcha();
                        sessionId = getMobileCodeModel.getSessionId();
                        view.onCodeSent();
                        // The phone is read after onCodeSent, so it is whatever the view holds
                        // when the response arrives.
                        mobile = view.getPhone();
                    }
                } else if (getMobileCodeModel.getReturnCode().equals(ResultCode.ALREADY_BOUND_CODE)) {
                    if (view != null) {
                        view.showError("该用户已经绑定过该类型的第三账户");
                    }
                } else {
                    if (view != null) {
                        view.showError(getMobileCodeModel.getMessage());
                    }
                }

            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showError("网络错误，请稍后再试");
                }
            }
        });

    }

    /**
     * 验证手机验证码
     * 参数：
     * 手机号mobile
     * 验证码captcha
     * 会话sessionId
     * 验证类型 validatetype
     */
    public void verifyCode(String mobileCode) {
        // An empty code is rejected locally without any request; mobileCode must not be null,
        // since equals is called on it.
        if (!mobileCode.equals("")) {
            // Checks against the mobile and sessionId saved by requestMobileCode, with validate
            // type "7"; any server failure is shown as a wrong code, whatever message the server
            // sent.
            AccountApi.validateCaptcha(mobile, mobileCode, sessionId, "7", new AppLoginCallback() {
                @Override
                public void onSuccess(BaseResponseObject responseObject) {
                    //绑定第三方登录
                    bindThirdParty();
                }

                @Override
                public void onFailure(BaseResponseObject responseObject) {
                    if (view != null) {
                        view.showError("请录入正确的验证码");
                    }
                }

                @Override
                public void onNetworkError() {
                    if (view != null) {
                        view.showError("网络错误，请稍后再试");
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError("请录入验证码");
            }
        }
    }

    /**
     * 绑定第三方
     * 参数：
     * 第三方平台信息
     */
    public void bindThirdParty() {

        // Loading is shown here, and each callback hides it before handling the result.
        if (view != null) {
            view.showLoading();
        }

        // Profile fields come from the view; distributorUuid is added only when non-empty, so
        // otherwise the key is absent rather than blank.
        HashMap<String, String> loadingMap = new HashMap<>();
        if (view != null) {
            loadingMap.put("source", view.getSource());
            loadingMap.put("name", view.getUserName());
            loadingMap.put("gender", view.getGender());
            loadingMap.put("iconUrl", view.getIconUrl());
            loadingMap.put("unionid", view.getUid());
            loadingMap.put("mobile", view.getPhone());
            if (!TextUtils.isEmpty(view.getDistributorUuid())) {
                loadingMap.put("distributorUuid", view.getDistributorUuid());
            }
        }
        HttpClient.getInstance().postPath(ApiConstants.customerBindingPath, loadingMap, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                if (view != null) {
                    view.hideLoading();
                }

                UserThirdLoginResponse userModelResponse = GsonUtils.parseObject(string, UserThirdLoginResponse.class);
                if (userModelResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    if (view != null) {
                        // Binding state reaches the view before login starts, so it is set even if
                        // the login call later fails.
                        view.setBindingState(userModelResponse.getBindingState());
                    }
                    // Logs in with the mobile and password the bind response returns; login runs
                    // with no loading indicator, since it was hidden above.
                    login(userModelResponse.getMobile(), userModelResponse.getPassword());

                } else {
                    if (view != null) {
                        view.showError(userModelResponse.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showError("网络错误，请稍后再试");
                }
            }
        });
    }


    @Override
    public void detach() {

    }


    /**
     * Posts the given mobile and password as they are, without the common parameters; these
     * arguments, not the mobile field, are what gets stored on success.
     */
    public void login(final String mobile, final String password) {

        HashMap<String, String> requestParamsMap = new HashMap<>();
        // If the view is gone the map stays empty, but the request is still sent.
        if (view != null) {
            requestParamsMap.put("mobile", mobile);
            requestParamsMap.put("password", password);
        }

        HttpClient.getInstance().postMethod("customerToLogin", requestParamsMap, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                UserModelResponse userModelResponse = GsonUtils.parseObject(string, UserModelResponse.class);
                if (userModelResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // Session, token, customer JSON, distributor uuid and the raw credentials are
                    // all saved before the view is notified, so code run from onLoginSuccess can
                    // read them; the response must carry a distributor for the uuid read to
                    // succeed.
                    LocalStore.getInstance().putString("sessionId", userModelResponse.getSessionId());
                    LocalStore.getInstance().putString("token", userModelResponse.getToken());
                    LocalStore.getInstance().putString("userModel", GsonUtils.toJson(userModelResponse.getCustomer()));
                    LocalStore.getInstance().putString("distributorUuid", userModelResponse.getDistributor().getUuid());
                    LocalStore.getInstance().putString("user_name", mobile);
                    LocalStore.getInstance().putString("user_password", password);
                    if (view != null) {
                        view.onLoginSuccess();
                    }
                    // The cart count goes out on the default EventBus after the view is told, so
                    // any IntHolder subscriber receives it.
                    EventBus.getDefault().post(new IntHolder(userModelResponse.getCartCount()));
                } else {
                    if (view != null) {
                        view.showError(userModelResponse.getMessage());
                    }
                }

            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showError("网络错误，请稍后再试");
                }
            }
        });
    }


    //轮播图
    public void loadSubsidyPic() {
        // Sends an empty map, without the common parameters.
        HashMap<String, String> requestParamsMap = new HashMap<>();
        HttpClient.getInstance().postPath(ApiConstants.subsidyPicPath, requestParamsMap, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                // Loading is hidden on any response, whether or not a caller showed it.
                if (view != null) {
                    view.hideLoading();
                }


                GetSubsidyPicResponse getSubsidyPicResponse = GsonUtils.parseObject(string, GetSubsidyPicResponse.class);

                // A non-success code hides the picture and shows no error.
                if (getSubsidyPicResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showTopPic(getSubsidyPicResponse.getData());
                    }

                } else {
                    if (view != null) {
                        view.hideTopPic();
                    }
                }

            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showError("网络错误，请稍后再试");
                }
            }
        });
    }

}
