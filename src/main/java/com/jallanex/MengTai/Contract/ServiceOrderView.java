package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ServiceSaveOrderResponse;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderResponse;

/**
 * View side of the service order flow; each callback receives a parsed server response or a
 * message for display.
 */
public interface ServiceOrderView extends BaseView {


    /**
     * 显示商品的基本信息
     */
    void showOrderInfo(String message);

    /**
     * The pay password was right; it is handed back for the next quote.
     */
    void onPasswordValid(String password);
    /**
     * 服务类订单信息加载...
     */
    void onServiceOrderResult(ServiceOrderResponse response);
    /**
     * 手机端下单接口...
     */
    void onServiceSaveOrderResult(ServiceSaveOrderResponse response);

    /**
     *支付密码错误
     */
    void onPasswordInvalid();

    /**
     * Shows a short prompt to the user that needs no response object.
     */
    void showPromptMessage(String message);
    /**
     * 显示手势密码
     */
    void onCheckPassWordResult(CheckPassWordResponse passWordResponse);

}
