/*
 * Handles account actions for a UserInfoView: registering or recovering a forgotten password,
 * resetting a password by customer uuid, logging in, and changing the pay password. Each method
 * builds a parameter map mostly from view getters, posts one action through HttpClient and parses
 * the reply. It then calls a success method or shows the server's message, with a fixed
 * network-error text on transport failure. The view's getRequestCode picks registration (0) or
 * password recovery. A successful login writes session data into LocalStore, posts the cart count
 * on EventBus and logs the customer into Ntalker.
 */
package com.jallanex.MengTai.presenter.account;

import android.text.TextUtils;

import cn.xiaoneng.uiapi.Ntalker;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.UserRegisterSuccessModel;
import com.jallanex.MengTai.view.order.UserInfoView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.event.IntHolder;
import com.jallanex.SDK.Model.User.UserModelResponse;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.CryptoUtils;
import com.jallanex.SDK.Utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class UserAccountPresenter extends BasePresenter<UserInfoView>{

    /* 用户注册（requestCode 为 0）或找回密码 */
    public void submitRegistration() {

        // url starts empty and is set only inside the view check, so with no view the post goes to
        // an empty action with an empty map.
        HashMap<String, String> map = new HashMap<>();
        String url = "";

        if (mView != null) {

            map.put("mobile",  mView.getMobile());
            // The password is sent as the view returns it; unlike login, no MD5 is applied here.
            map.put("password", mView.getPassword());
            map.put("pwdStrength", mView.getPasswordStrength());

            // captcha and sessionId are always sent, as empty strings when the view has none; for
            // example, a blank captcha becomes captcha="".
            if (!TextUtils.isEmpty(mView.getCaptcha())) {
            //手机验证码
                map.put("captcha", mView.getCaptcha());
            }else {
                map.put("captcha", "");
            }

            if (!TextUtils.isEmpty(mView.getSessionId())) {
            //验证码ID
                map.put("sessionId", mView.getSessionId());
            }else {
                map.put("sessionId", "");
            }

            //如果以前没用户
            if (mView.getRequestCode() == 0) {
                //分销员ID
                map.put("distributorUuid", "");
                //判断是否有分享员ID，有则添加
                if (!TextUtils.isEmpty(mView.getDistributorUuid())){
                    // distributorUuid is first put as empty and overwritten only when the view
                    // supplies one, so a registration always sends the key.
                    map.put("distributorUuid", mView.getDistributorUuid());
                }

                // requestCode 0 posts customerRegister; any other value, such as 1, posts
                // resetCustomerPwd without a distributorUuid.
                url = "customerRegister";
            }else {
                url = "resetCustomerPwd";
            }
        }
        HttpClient.getInstance().post(url, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // requestCode is read again when the reply arrives, but both branches parse the
                // same model and call the same methods, so the outcome does not depend on it.
                if (mView != null) {
                    //-------------------注册
                    if (mView.getRequestCode() == 0) {
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.onPasswordSaved();

                        }else{

                            mView.showError(model.getMessage());

                        }

                    } else {

                        //-------------------找回密码
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.onPasswordSaved();

                        }else{

                            mView.showError(model.getMessage());

                        }

                    }
                }

            }

            @Override
            public void onFailure() {
                if (mView != null) {

                    mView.showError("网络错误，请稍后再试");

                }
            }
        });


    }

    /* 加密重置密码 */
    public void resetPassword() {

        HashMap<String, String> map = new HashMap<>();


        if (mView != null) {

            // Sends only the new password, customerUuid and pwdStrength to encryptedResetPwd, with
            // no captcha or session id.
            map.put("password", mView.getPassword());
            map.put("customerUuid", mView.getCustomerUuid());
            map.put("pwdStrength", mView.getPasswordStrength());

        }

        HttpClient.getInstance().post("encryptedResetPwd", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                if (mView != null) {
                    // As in submitRegistration, both requestCode branches handle the reply the
                    // same way.
                    if (mView.getRequestCode() == 0) {
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.onPasswordSaved();

                        }else{

                            mView.showError(model.getMessage());

                        }

                    } else {

                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.onPasswordSaved();

                        }else{

                            mView.showError(model.getMessage());

                        }

                    }
                }


            }

            @Override
            public void onFailure() {

                if (mView != null) {

                    mView.showError("网络错误，请稍后再试");

                }

            }
        });
    }

    /* 登录 */
    public void login() {

        HashMap<String, String> map = new HashMap<>();


        if (mView != null) {

            //手机号
            map.put("mobile", mView.getMobile());
            //密码
            map.put("password", CryptoUtils.md5Hex(mView.getPassword()));

        }

        HttpClient.getInstance().post("customerToLogin", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserModelResponse response = GsonUtils.parseObject(result, UserModelResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    // Writes the same keys as LoginPresenter, but no username or password is
                    // remembered on this path.
                    LocalStore.getInstance().putString("sessionId", response.getSessionId());

                    //存入token
                    LocalStore.getInstance().putString("token", response.getToken());

                    //存入用户信息
                    LocalStore.getInstance().putString("userModel", GsonUtils.toJson(response.getCustomer()));

                    //存入分销员ID
                    LocalStore.getInstance().putString("distributorUuid", response.getDistributor().getUuid());

                            if (mView != null) {

                                mView.onLoginSuccess();

                            }

                    EventBus.getDefault().post(new IntHolder(response.getCartCount()));
                    // Runs after the view has been told and the cart count posted. getCustomer()
                    // is used without a null check, and the customer's uuid and name are passed to
                    // Ntalker with 0 as the third argument.
                    Ntalker.getInstance().login(response.getCustomer().getUuid(), response.getCustomer().getCustomerName(), 0);
                } else {

                    if (mView != null) {
                        // A rejected login goes to showLoginError, while a transport failure goes
                        // to showError.
                        mView.showLoginError(response.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.showError("网络错误，请稍后再试");
                }

            }
        });


    }


    public void updatePayPassword(String mPayPassword) {

        if (mView != null) {
            mView.showLoading();
        }

        HashMap<String, String> map = new HashMap<>();

        map.putAll(CommonParams.getCommonParams());
        // The mobile comes from the stored user model, not from the view, so a logged-in user must
        // already be saved in LocalStore.
        map.put("mobile", LocalStore.getUserModel().getMobile());
        // The new pay password is sent as given, without hashing.
        map.put("newPayPassword", mPayPassword);


        HttpClient.getInstance().post("updatePayPassword", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.hideLoading();
                }
                BaseResponseObject baseResponseObject = GsonUtils.parseObject(result, BaseResponseObject.class);

                if (baseResponseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    if (mView != null) {
                        mView.onPayPasswordUpdated();
                    }

                } else {

                    if (mView != null) {
                        mView.showToast(baseResponseObject.getMessage());
                    }

                }
            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.hideLoading();
                }

                if (mView != null) {
                    mView.showToast("网络错误，请稍后再试");
                }

            }
        });
    }

    /**
     * Does nothing; each request is started by its own method.
     */
    @Override
    public void start() {

    }
}
