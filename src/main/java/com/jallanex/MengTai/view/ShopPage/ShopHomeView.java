package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * 手机号验证码View契约接口
 * 定义发送和校验短信验证码的视图层操作
 */
public interface ShopHomeView extends BaseView {

    /**
     * 获取手机号
     */
    String getMobile();

    /**
     * 获取验证码
     */
    String getVerifyCode();

    /**
     * 验证码短信发送成功
     */
    void onCodeSent();

    /**
     * 验证码校验成功
     */
    void onCodeVerified();

    /**
     * 验证码请求失败
     */
    void onCodeFailed();
}
