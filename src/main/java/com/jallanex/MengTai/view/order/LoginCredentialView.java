package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Login view; the presenter reads credentials from it and reports errors back.
 */
public interface LoginCredentialView extends BaseView {

    /** 用户登录名*/
    String getLoginName();

    /**登录密码*/
    String getLoginPassword();

    void showLoginError(String errorMsg);

    /**显示验证码提示*/
    void showVerifyCodeMessage(String message);

    /**提交*/
    void submitLogin();

    /**保存登陆信息*/
    void saveLoginCredentials(String loginName, String loginPassword, String verifyCode);
}
