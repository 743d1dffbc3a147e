/*
 * Connects a CartChooseView to a CartMutationImpl, created in the constructor, for two cart edits:
 * removing the chosen cart entries and changing the chosen state of a product. Each method reads
 * its arguments from the view when called, issues one request on the calling thread, and passes
 * the typed success response back to the view through a matching show method.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;
import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;
import com.jallanex.MengTai.shopcart.CartMutationImpl;
import com.jallanex.MengTai.shopcart.network.api.CartMutationApi;
import com.jallanex.MengTai.shopcart.network.callback.CartChooseCallback;
import com.jallanex.MengTai.shopcart.network.callback.RemoveCartCallback;
import com.jallanex.MengTai.shopcart2.CartChooseView;

public class CartEditPresenter {

    private CartChooseView view;

    private CartMutationApi model;

    private Handler handler = new Handler();


    public CartEditPresenter(CartChooseView view) {
        this.view = view;
        this.model = new CartMutationImpl();
    }

    public void removeCartItem() {
        // The ids come from the view at call time, so the view must already hold the current
        // selection before removeCartItem runs; the response goes to showRemoveResult.
        model.removeCart(view.getChooseCartIds(), new RemoveCartCallback() {
            @Override
            public void onSuccess(RemoveCarResponse response) {
                view.showRemoveResult(response);
            }

            @Override
            public void onFailure() {

            }
        });

    }


    public void changeCartChoose() {
        // The arguments are positional: product uuid, chosen state, store uuid and choose type are
        // read from the view in that order and must line up with the parameters of
        // changeCartChoose.
        model.changeCartChoose(view.getProductUuid(), view.getChooseState(),
                view.getStoreUuid(), view.getChooseType(), new CartChooseCallback() {
                    @Override
                    public void onSuccess(ChangeCartChooseResponse response) {
                        view.showChooseResult(response);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

}
