/*
 * Serves a ShopCartLikeView with three operations: adding an item to the cart by a direct
 * HttpClient call, loading liked product suggestions through the CartService model, and changing a
 * store promotion through the same model. addToCart builds its own request parameters and parses
 * the raw JSON reply, while the other two rely on typed callbacks from the model. loadLikeProducts
 * runs through a handler post, so its request starts only after the handler's thread reaches the
 * queued task.
 */
package com.jallanex.MengTai.payment;

import android.os.Handler;

import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.shopcart.CartService;
import com.jallanex.MengTai.shopcart.network.api.CartLikeApi;
import com.jallanex.MengTai.shopcart.network.callback.BaseResponseCallback;
import com.jallanex.MengTai.shopcart.network.callback.CartLikeCallback;
import com.jallanex.MengTai.shopcart2.ShopCartLikeView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.ArrayList;
import java.util.HashMap;

public class CartPresenter {
    private ShopCartLikeView view;
    private CartLikeApi model;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the presenter; that thread must have a Looper, and every posted task runs on it.
     */
    private Handler handler = new Handler();

    public CartPresenter(ShopCartLikeView view) {
        this.view = view;
        model = new CartService();
    }

    /**
     * The parameters are added on top of the map from CommonParams.getCommonParams(); the values
     * are put in as given, so goodsCount must already be text, for example "2".
     */
    public void addToCart(String goodId, String promotionUuid, String goodsCount,
                          String storeId) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", goodId);
        // When promotionUuid is null the nowPromotionUuid key is left out of the request entirely
        // rather than sent with an empty value.
        if (promotionUuid != null) {
            params.put("nowPromotionUuid", promotionUuid);
        }
        params.put("buyNum", goodsCount);
        params.put("storeUuid", storeId);
        // The endpoint name addCart and the params map go to the shared HttpClient instance, whose
        // onSuccess hands back the raw response string.
        HttpClient.getInstance().request("addCart", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // parseData maps the JSON text into a BaseResponseObject, and its return code is
                // then compared with ResultCode.SUCCESS_CODE.
                BaseResponseObject baseResponseObject =
                        JsonDataParser.parseData(result, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                    // showCartAdded runs only for the success code, and any other code is ignored.
                    view.showCartAdded();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void loadLikeProducts() {
        // Posting defers the model call to the handler's Looper thread instead of running it
        // inside loadLikeProducts.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread();
                model.loadCartLike(new CartLikeCallback() {
                    @Override
                    public void onSuccess(ArrayList<Object> modelList,
                                          ShopCarLikeProductModel[] response) {
                        view.showLikeProducts(modelList, response);
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onEmpty() {

                    }
                });
            }
        });
    }

    public void updateCart(String skuNo, String goodsCount) {
        // The sku number and count go to changeStorePromotion, and the success response is shown
        // through showLikeResult on the same view that lists liked products.
        model.changeStorePromotion(skuNo, goodsCount, new BaseResponseCallback() {
            @Override
            public void onSuccess(BaseResponseObject response) {
                view.showLikeResult(response);
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
