/*
 * Adds a product to the cart by posting "addCart" from a new thread, sending its attribute ids,
 * optional suit products and quantity. The parameters start from the common parameter map. The
 * server's return code decides whether the CartCheckCallback gets the parsed BaseResponseObject or
 * a bare failure.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.shopcart.network.api.CartCheckApi;
import com.jallanex.MengTai.shopcart.network.callback.CartCheckCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 添加购物车商品
 */

public class CartAddService implements CartCheckApi {
    @Override
    public void addToCart(final String productUuid, final String attrIds, final String suitProductUuids, final String buyNum, final CartCheckCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The common parameters come first, so the cart fields put below replace any
                // common entry with the same name.
                HashMap<String, String> map = CommonParams.getCommonParams();
                map.put("productUuid",productUuid);
                map.put("attrIds",attrIds);
                // suitProductUuids is left out entirely when null; the other fields are put even
                // if null.
                if (suitProductUuids != null) {
                    map.put("suitProductUuids",suitProductUuids);
                }
                map.put("buyNum",buyNum);
                HttpClient.getInstance().post("addCart", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        BaseResponseObject baseResponseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                            callback.onSuccess(baseResponseObject);
                        } else {
                            // A refused add and a transport failure look the same to the caller,
                            // because onFailure carries no message.
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }
}
