/*
 * Changes the quantity of a cart product for a CartListView through a CartQuantityImpl created in
 * the constructor, then shows the returned list. loadRecommendedProducts posts a task that reads
 * the product uuid, attribute ids and buy number from the view and passes them to changeCartNums;
 * the success callback delivers an ArrayList of untyped objects to showCartList.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.shopcart.CartQuantityImpl;
import com.jallanex.MengTai.shopcart.network.api.CartQuantityApi;
import com.jallanex.MengTai.shopcart.network.callback.ShopCarCallback;
import com.jallanex.MengTai.shopcart2.CartListView;

import java.util.ArrayList;

public class RecommendedProductPresenter {

    private CartListView view;
    private CartQuantityApi model;

    private Handler handler = new Handler();

    public RecommendedProductPresenter(CartListView view) {
        this.view = view;
        model = new CartQuantityImpl();
    }


    public void loadRecommendedProducts() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The inputs are read when the posted task runs, not when loadRecommendedProducts
                // is called, so a change the view makes in between is included.
                model.changeCartNums(view.getProductUuid(), view.getAttrIds(),
                        view.getBuyNum(), new ShopCarCallback() {
                            @Override
                            public void onSuccess(ArrayList<Object> response) {
                                view.showCartList(response);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
            }
        });
    }

}
