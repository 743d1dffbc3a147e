package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.Model.ShopCartPage.WeChatOrderInfoResponse;
import com.jallanex.SDK.Model.Order.GetPayTypeResponse;

/**
 * 支付View契约接口
 * 定义支付的视图层操作
 */
public interface PaymentView extends BaseView {

    /**
     * 显示银行卡信息
     */
    void showBankInfo(GetBankInfoResponse response);

    /**
     * 显示支付方式
     */
    void showPayTypes(GetPayTypeResponse response);

    /**
     * 显示用户注册
     */
    void showUserRegister(UserRegisterModel model);

    /**
     * 显示微信支付订单信息
     */
    void showWeChatOrderInfo(WeChatOrderInfoResponse response);

    /**
     * 用支付宝签名订单信息调起支付宝
     */
    void startAlipay(String signOrderInfo);

    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 短信验证码校验成功
     */
    void onCaptchaValidated();
}
