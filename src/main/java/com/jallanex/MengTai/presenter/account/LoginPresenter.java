/*
 * Drives the login screen: it loads the login-page ads, logs in with a phone number and password,
 * and asks whether a third-party account (source plus uid) is bound. Both password logins post to
 * the same customerToLogin action. On success they write the session id, token, serialized
 * customer, distributor uuid and remembered credentials into LocalStore before telling the view,
 * then broadcast the cart count as an IntHolder on EventBus. loginWithSavedCredentials reads both
 * fields from the view and MD5-hashes the password, while login takes both values as arguments and
 * sends the password unchanged.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.MengTai.view.order.LoginView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.event.IntHolder;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Model.User.UserModelResponse;
import com.jallanex.SDK.Model.User.UserThirdLoginResponse;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CryptoUtils;
import com.jallanex.SDK.Utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView>{

    /* 使用界面上输入的账号密码登录 */
    public void loginWithSavedCredentials() {

        // Parameters are filled only when a view is attached; with no view the request still goes
        // out with an empty map.
        HashMap<String, String> map = new HashMap<>();


        if (mView != null) {

            //手机号
            map.put("mobile", mView.getUsername());
            //密码
            //md5加密
            map.put("password", CryptoUtils.md5Hex(mView.getPassword()));

        }

        // No common parameters are added and no loading indicator is shown before this call,
        // though onFailure hides one.
        HttpClient.getInstance().post("customerToLogin", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                UserModelResponse response = GsonUtils.parseObject(result, UserModelResponse.class);


                // Everything is stored before the view is notified, so a screen opened from
                // onLoginSuccess can already read the session id and token. getDistributor() is
                // dereferenced without a check, so a successful reply is expected to carry a
                // distributor object.
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    //存入sessionId
                    LocalStore.getInstance().putString("sessionId", response.getSessionId());

                    //存入token
                    LocalStore.getInstance().putString("token", response.getToken());

                    //存入用户信息
                    LocalStore.getInstance().putString("userModel", GsonUtils.toJson(response.getCustomer()));

                    //存入分销员ID
                    LocalStore.getInstance().putString("distributorUuid", response.getDistributor().getUuid());

                    if (mView != null) {

                        // The username is kept as typed. The password is kept twice under separate
                        // keys, once as its MD5 hex and once as typed.
                        LocalStore.getInstance().putString("user_name", mView.getUsername());

                        //md5加密
                        LocalStore.getInstance().putString("user_password", CryptoUtils.md5Hex(mView.getPassword()));

                        LocalStore.getInstance().putString("user_password_no_md5", mView.getPassword());

                        UserModel userModel = response.getCustomer();

                        // A success code with no customer object is reported through
                        // onRequestError rather than onLoginFailed.
                        if (userModel != null) {
                            mView.onLoginSuccess(userModel);
                        } else {

                            mView.onRequestError("网络异常，请检查您的网络");
                        }

                    }
                    // Posted outside the view check, so subscribers learn the cart count even if
                    // the view has gone.
                    EventBus.getDefault().post(new IntHolder(response.getCartCount()));

                } else {

                    if (mView != null) {
                        mView.onLoginFailed(response.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.hideLoading();
                    mView.onRequestError("网络异常，请检查您的网络");
                }

            }
        });

    }


    /* 登录 */
    public void login(final String username, final String password) {

        HashMap<String, String> map = new HashMap<>();


        // The values come from the parameters, yet they are added only when a view is attached.
        if (mView != null) {

            //手机号
            map.put("mobile", username);
            //密码
            map.put("password", password);

        }

        HttpClient.getInstance().post("customerToLogin", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserModelResponse response = GsonUtils.parseObject(result, UserModelResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    //存入sessionId
                    LocalStore.getInstance().putString("sessionId", response.getSessionId());

                    //存入token
                    LocalStore.getInstance().putString("token", response.getToken());

                    //存入用户信息
                    LocalStore.getInstance().putString("userModel", GsonUtils.toJson(response.getCustomer()));

                    //存入分销员ID
                    LocalStore.getInstance().putString("distributorUuid", response.getDistributor().getUuid());


                    LocalStore.getInstance().putString("user_name", username);

                    // The password is stored exactly as received, so later reads of user_password
                    // get whatever form the caller passed in.
                    LocalStore.getInstance().putString("user_password", password);

                    UserModel userModel = response.getCustomer();

                    // Unlike loginWithSavedCredentials, a null customer reaches onLoginSuccess
                    // without a check.
                    if (mView != null) {

                        mView.onLoginSuccess(userModel);
                    }

                    EventBus.getDefault().post(new IntHolder(response.getCartCount()));

                } else {

                    if (mView != null) {
                        mView.onLoginFailed(response.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.hideLoading();
                    mView.onRequestError("网络异常，请检查您的网络");
                }

            }
        });


    }


    public void thirdPartyLogin() {

        if (mView != null) {
            mView.showLoading();
        }

        HashMap<String, String> map = new HashMap<>();

        if (mView != null) {
            map.put("source", mView.getSource());
            map.put("uid", mView.getUid());
        }

        // Sends the view's source and uid to the binding-query path. A success code hands the
        // whole UserThirdLoginResponse to the view, and a rejected code reuses onLoginFailed.
        HttpClient.getInstance().postPath(ApiConstants.customerBindingQueryPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.hideLoading();
                }
                UserThirdLoginResponse response = GsonUtils.parseObject(result, UserThirdLoginResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (mView != null) {
                        mView.onThirdLoginResult(response);
                    }


                } else {

                    if (mView != null) {
                        mView.onLoginFailed(response.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.hideLoading();
                    mView.onRequestError("网络异常，请检查您的网络");
                }

            }
        });


    }

    // 加载登录页广告
    @Override
    public void start() {

        HashMap<String, String> map = new HashMap<>();

        // Asks only for the login-page ad slot.
        map.put("compType", "loginAdd");

        HttpClient.getInstance().post("getAppAdd", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The ad reply goes to the view without a return-code check, and a failed request
                // is ignored, leaving the page without ads.
                GetAdsResponse response = GsonUtils.parseObject(result, GetAdsResponse.class);

                if (mView != null) {
                    mView.onAdsLoaded(response);
                }

            }

            @Override
            public void onFailure() {


            }
        });
    }


}
