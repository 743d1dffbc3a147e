/*
 * Callbacks for the order submission screen. Presenters hand it whole response objects for
 * password checks, cart, quoted, seckill and group-buy orders, payment and detail, plus short
 * messages at three levels, where the per-item variants also carry a position.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.CartCreateOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GetSecKillOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillOrderResponse;

/**
 * 提交订单页面view
 */

public interface CartView extends BaseView {

    void showCheckPassword (CheckPassWordResponse passWordResponse);

    void showCartCreateOrder (CartCreateOrderResponse cartCreateOrderResponse);

    void showSecKillOrder(GetSecKillOrderResponse getSecKillOrderResponse);

    void showSaveOrder(SaveOrderResponse saveOrderResponse);

    void showSecKillOrderResult(SecKillOrderResponse response);

    /**
     * position names the item the message belongs to, as in showItemWarning and showItemNotice.
     */
    void showItemMessage(String message, int position);

    void showQuotedOrder(CartCreateOrderResponse cartCreateOrderResponse);

    void showGroupBuyOrder(SecKillOrderResponse getSecKillOrderResponse);

   void showWarning(String message);

   void showItemWarning(String message, int position);

   void showOrderPayment(CartCreateOrderResponse cartCreateOrderResponse);

   /**
    * The valid path receives the password as a String while onPasswordInvalid takes nothing, so
    * only the success path can pass the password on.
    */
   void onPasswordValid(String password);

   void showItemNotice(String message, int position);

   void showOrderSubmitted(CartCreateOrderResponse cartCreateOrderResponse);

   void showInfo(String message);

    void showOrderDetail(CartCreateOrderResponse cartCreateOrderResponse);


    void onPasswordInvalid();

}
