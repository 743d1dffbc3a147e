package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Forgotten-password view: the presenter reads the mobile and SMS code from it and reports back.
 */
public interface AccountSecurityView extends BaseView {

    String getMobile();

    String getVerifyCode();


    void showAccountError(String errorMsg);

    /**
     * Shows a message about the captcha.
     */
    void showCaptchaMessage(String errorMsg);

    /**
     * 验证码下发成功
     */
    void onCodeSent();
    /**
     * 验证码校验通过
     * @param captcha
     */
    void onCaptchaVerified(String mobile, String captcha, String sessionId);
}
