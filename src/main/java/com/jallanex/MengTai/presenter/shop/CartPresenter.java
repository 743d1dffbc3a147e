/*
 * Sends an add-to-cart request and turns the reply into a view call. It merges the cart fields
 * into the shared common parameters and calls the HttpClient singleton with the method name
 * "addCart". A success return code calls showCartAdded, any other code shows the server's message,
 * and a transport failure shows a fixed network-error toast. The only state is the view inherited
 * from BasePresenter.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.View.ShopPage.ShopRefreshView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Presenter that adds a SKU to the cart and tells the view on success.
 */
public class CartPresenter extends BasePresenter<ShopRefreshView> {

    public void addToCart(String skuNo, String promotionUuid, String buyNum, String storeUuid) {

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("skuNo", skuNo);
        // nowPromotionUuid is sent only when a promotion is given, so a null promotion leaves the
        // key out of the request.
        if (promotionUuid != null) {
            map.put("nowPromotionUuid", promotionUuid);
        }
        map.put("buyNum", buyNum);
        map.put("storeUuid", storeUuid);


        HttpClient.getInstance().requestMethod("addCart", map,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String call) {
                        BaseResponseObject responseObject =
                                JsonDataParser.parseData(call, BaseResponseObject.class);
                        // The constant is the receiver of equals, so a response whose return code
                        // is null takes the else branch instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            view.showCartAdded();
                        } else {
                            view.showToast(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Transport failure, with no server message available, so a fixed
                        // network-error text is shown.
                        view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                });

    }

    @Override
    public void onDetach() {

    }

}
