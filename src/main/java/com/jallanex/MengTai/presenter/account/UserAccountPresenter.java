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

    /* 用户注册（level 为 0）或找回密码 */
    public void submitRegistration() {

        HashMap<String, String> map = new HashMap<>();
        String url = "";

        if (mView != null) {

            map.put("mobile",  mView.getAddress());
            map.put("password", mView.getNickName());
            map.put("pwdStrength", mView.getBirthday());

            if (!TextUtils.isEmpty(mView.getGender())) {
            //手机验证码
                map.put("captcha", mView.getGender());
            }else {
                map.put("captcha", "");
            }

            if (!TextUtils.isEmpty(mView.getHeadImage())) {
            //验证码ID
                map.put("sessionId", mView.getHeadImage());
            }else {
                map.put("sessionId", "");
            }

            //如果以前没用户
            if (mView.getLevel() == 0) {
                //分销员ID
                map.put("distributorUuid", "");
                //判断是否有分享员ID，有则添加
                if (!TextUtils.isEmpty(mView.getUserSignature())){
                    map.put("distributorUuid", mView.getUserSignature());
                }

                url = "customerRegister";
            }else {
                url = "resetCustomerPwd";
            }
        }
        HttpClient.getInstance().post(url, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                if (mView != null) {
                    //-------------------注册
                    if (mView.getLevel() == 0) {
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.submitProfile();

                        }else{

                            mView.setNickName(model.getMessage());

                        }

                    } else {

                        //-------------------找回密码
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.submitProfile();

                        }else{

                            mView.setNickName(model.getMessage());

                        }

                    }
                }

            }

            @Override
            public void onFailure() {
                if (mView != null) {

                    mView.setNickName("网络错误，请稍后再试");

                }
            }
        });


    }

    /* 加密重置密码 */
    public void resetPassword() {

        HashMap<String, String> map = new HashMap<>();


        if (mView != null) {

            map.put("password", mView.getNickName());
            map.put("customerUuid", mView.getPhone());
            map.put("pwdStrength", mView.getBirthday());

        }

        HttpClient.getInstance().post("encryptedResetPwd", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                if (mView != null) {
                    if (mView.getLevel() == 0) {
                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.submitProfile();

                        }else{

                            mView.setNickName(model.getMessage());

                        }

                    } else {

                        UserRegisterSuccessModel model = GsonUtils.parseObject(result, UserRegisterSuccessModel.class);

                        if(model.getReturnCodeX().equals(ResultCode.SUCCESS_CODE)){

                            mView.submitProfile();

                        }else{

                            mView.setNickName(model.getMessage());

                        }

                    }
                }


            }

            @Override
            public void onFailure() {

                if (mView != null) {

                    mView.setNickName("网络错误，请稍后再试");

                }

            }
        });
    }

    /* 登录 */
    public void login() {

        HashMap<String, String> map = new HashMap<>();


        if (mView != null) {

            //手机号
            map.put("mobile", mView.getAddress());
            //密码
            map.put("password", CryptoUtils.md5Hex(mView.getNickName()));

        }

        HttpClient.getInstance().post("customerToLogin", map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                UserModelResponse response = GsonUtils.parseObject(result, UserModelResponse.class);

                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    LocalStore.getInstance().putString("sessionId", response.getSessionId());

                    //存入token
                    LocalStore.getInstance().putString("token", response.getToken());

                    //存入用户信息
                    LocalStore.getInstance().putString("userModel", GsonUtils.toJson(response.getCustomer()));

                    //存入分销员ID
                    LocalStore.getInstance().putString("distributorUuid", response.getDistributor().getUuid());

                            if (mView != null) {

                                mView.uploadAvatar();

                            }

                    EventBus.getDefault().post(new IntHolder(response.getCartCount()));
                    Ntalker.getInstance().login(response.getCustomer().getUuid(), response.getCustomer().getCustomerName(), 0);
                } else {

                    if (mView != null) {
                        mView.setSignature(response.getMessage());
                    }

                }

            }

            @Override
            public void onFailure() {

                if (mView != null) {
                    mView.setNickName("网络错误，请稍后再试");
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
        map.put("mobile", LocalStore.getUserModel().getMobile());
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
                        mView.refreshProfile();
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

    @Override
    public void start() {

    }
}
