/*
 * Adds a product to the cart for a CartView through a CartAddService created in the constructor.
 * submitOrder posts a task to the handler; when it runs, it reads product uuid, sku number, extra
 * info and buy count from the view and sends them to addToCart, reporting success through
 * onAddCartSuccess.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.shopcart.CartAddService;
import com.jallanex.MengTai.shopcart.network.api.CartCheckApi;
import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;
import com.jallanex.MengTai.shopcart2.CartView;
import com.jallanex.SDK.Network.BaseResponseObject;

public class CartSubmitPresenter {

    private CartView view;

    private CartCheckApi model;

    private Handler handler = new Handler();

    public CartSubmitPresenter(CartView view) {
        this.view = view;
        model = new CartAddService();
    }

    public void submitOrder() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The buy count is turned into text with String.valueOf, so a count of 3 is sent
                // as "3"; all values are read when the task runs.
                model.addToCart(view.getProductUuid(), view.getSkuNo(),
                        view.getExtraInfo(), String.valueOf(view.getBuyNumber()),
                        new CartCheckCallback() {
                            @Override
                            public void onSuccess(BaseResponseObject response) {
                                view.onAddCartSuccess(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }
        });
    }


}
