package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Login form view: the presenter reads name and password from it and reports errors back.
 */
public interface AccountSecurityView extends BaseView {

    String getAccountName();

    String getAccountPassword();


    void showAccountError(String errorMsg);

    /**
     * Shows a message about the captcha.
     */
    void showCaptchaMessage(String errorMsg);

    /**
     * 提交
     */
    void submitAccount();
    /**
     * 保存登陆信息
     * @param captcha
     */
    void saveAccountInfo(String userName, String User_Pwd, String captcha);
}
