package com.jallanex.MengTai.view.order;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * Set-password view for registration, password reset and pay password: the presenter reports
 * messages and results to it, and the getters supply the fields to submit.
 */
public interface UserInfoView extends BaseView {


    /**显示提示*/
    void showMessage(String message);

    /**显示登录失败信息*/
    void showLoginError(String message);

    /**显示错误信息*/
    void showError(String message);

    /**支付密码修改成功*/
    void onPayPasswordUpdated();

    /**注册或重置密码成功*/
    void onPasswordSaved();

    /**登录成功*/
    void onLoginSuccess();

    String getDistributorUuid();

    String getMobile();

    String getPasswordStrength();

    /**
     * The request code is an int while the other fields are strings.
     */
    int getRequestCode();

    String getCaptcha();

    String getSessionId();



    String getPassword();

    String getCustomerUuid();

    String getConfirmPassword();

}
