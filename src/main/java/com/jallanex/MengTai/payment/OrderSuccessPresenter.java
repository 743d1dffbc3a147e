package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.OrderSuccessResponse;
import com.jallanex.MengTai.shopcart.SaveOrderService;
import com.jallanex.MengTai.shopcart.network.api.CartManagerApi;
import com.jallanex.MengTai.shopcart.network.callback.OrderSuccessCallback;
import com.jallanex.MengTai.shopcart2.OrderSuccessView;

/**
 * Presenter for the order-success screen, sending the order id and cart models through saveOrder.
 */
public class OrderSuccessPresenter {

    private OrderSuccessView view;

    private CartManagerApi model;

    private Handler handler = new Handler();

    public OrderSuccessPresenter(OrderSuccessView view) {
        this.view = view;
        model = new SaveOrderService();
    }

    public void loadOrderSuccess() {
        // The address id and models are read from the view when the posted task runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.saveOrder(view.getChosenAddressUuid(), view.getCartManagerModels(),
                        new OrderSuccessCallback() {
                            @Override
                            public void onSuccess(OrderSuccessResponse response) {
                                view.showOrderSuccess(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }
        });
    }



}
