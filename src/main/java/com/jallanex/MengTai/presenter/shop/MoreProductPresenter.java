/*
 * Lists more products for a station and company code through MoreProductLoader, and adds a product
 * to the cart with a direct addCart post through HttpClient. Both flows report back to the
 * attached MoreProductView, but only loadMoreProducts shows a loading indicator.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;
import com.jallanex.MengTai.View.ShopPage.MoreProductView;
import com.jallanex.MengTai.shop.data.MoreProductLoader;
import com.jallanex.MengTai.store.request.callback.MoreProductListener;
import com.jallanex.MengTai.store.request.listener.MoreProductRequestListener;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class MoreProductPresenter extends BasePresenter<MoreProductView> {


    private Handler handler;
    private MoreProductRequestListener productService;

    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be created
     * on a thread that has one.
     */
    public MoreProductPresenter() {
        handler = new Handler();
        productService = new MoreProductLoader();
    }

    public void loadMoreProducts() {
        // This call has no null check, so a view must be attached before loadMoreProducts is
        // called.
        view.showLoading();
        productService.requestMoreProduct(view.getStationUuid(), view.getCompCode(), new MoreProductListener() {
            @Override
            public void onSuccess(final MoreProductResponse model) {
                if (view != null) {
                    view.hideLoading();
                    view.showMoreProducts(model);
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * Both callbacks skip the view when it has been detached.
     */
    public void addToCart(String upc, String skuNo, String num, String shopid) {
        // The arguments map as follows: upc goes to skuNo, skuNo goes to nowPromotionUuid only
        // when it is non-null, num goes to buyNum and shopid goes to storeUuid. For example,
        // addToCart("A1", null, "2", "S9") sends skuNo=A1, buyNum=2 and storeUuid=S9 alongside the
        // common params.
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("skuNo", upc);
        if (skuNo != null) {
            params.put("nowPromotionUuid", skuNo);
        }
        params.put("buyNum", num);
        params.put("storeUuid", shopid);
        HttpClient.getInstance().post("addCart", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // The reply is parsed before the view check. A non-success return code shows the
                // server's message instead of showCartAdded.
                BaseResponseObject model = JsonDataParser.parseData(json, BaseResponseObject.class);
                if (view == null) {
                    return;
                }
                if (ResultCode.SUCCESS_CODE.equals(model.getReturn_code())) {
                    view.showCartAdded();
                } else {
                    view.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });

    }

    @Override
    public void onDestroy() {

    }

}
