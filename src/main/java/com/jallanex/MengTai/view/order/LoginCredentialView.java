package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Registration view; the presenter reads the mobile and SMS code from it and reports back.
 */
public interface LoginCredentialView extends BaseView {

    /** 手机号*/
    String getMobile();

    /**验证码*/
    String getVerifyCode();

    void showLoginError(String errorMsg);

    /**显示验证码提示*/
    void showVerifyCodeMessage(String message);

    /**验证码下发成功*/
    void onCodeSent();

    /**验证码校验通过，去设置密码*/
    void openSetPassword(String mobile, String captcha, String sessionId);
}
