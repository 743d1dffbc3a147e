/*
 * Deletes one consignee address through a DeleteConsigneeService that the constructor creates, so
 * each presenter owns its own service instance. deleteAddress reads the address uuid from the view
 * at call time, starts the request at once on the calling thread, and passes the success response
 * back to the view's showAddressDeleted.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.shopcart.DeleteConsigneeService;
import com.jallanex.MengTai.shopcart.network.api.CartSummaryApi;
import com.jallanex.MengTai.shopcart.network.callback.CartSummaryCallback;
import com.jallanex.MengTai.view.shopcart.CartManagerView;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Presenter that deletes the consignee address whose id a CartManagerView supplies (through
 * the service's deleteConsignee).
 */
public class CartCheckPresenter {

    private CartManagerView view;

    private CartSummaryApi model;

    private Handler handler = new Handler();

    public CartCheckPresenter(CartManagerView view) {
        this.view = view;
        model = new DeleteConsigneeService();
    }

    public void deleteAddress() {
        model.deleteConsignee(view.getAddressUuid(), new CartSummaryCallback() {
            @Override
            public void onSuccess(BaseResponseObject response) {
                view.showAddressDeleted(response);
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
