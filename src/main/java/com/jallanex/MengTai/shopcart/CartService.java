/*
 * Loads the cart and switches a store's current promotion, each on a new thread through the shared
 * HttpClient. Loading parses the "getCart" response twice. Gson reads it into ShopCarResponse for
 * totals and hot products, and a raw JSONObject lets parseCartStores build a flat list that
 * alternates store headers and their item lists. The promotion change posts the two ids and
 * reports success or failure from the return code.
 */
package com.jallanex.MengTai.shopcart;

import com.google.gson.reflect.TypeToken;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.Utils.JsonUtil;
import com.jallanex.MengTai.shopcart.network.api.CartLikeApi;
import com.jallanex.MengTai.shopcart.network.callback.BaseResponseCallback;
import com.jallanex.MengTai.shopcart.network.callback.CartLikeCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车相关服务类
 */

public class CartService implements CartLikeApi {
    /**
     * 加载购物车中的商品
     * @param callback 回调接口
     */
    @Override
    public void loadCartLike(final CartLikeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cart is read with a GET that carries only the common parameters.
                HashMap<String, String> map = CommonParams.getCommonParams();
                HttpClient.getInstance().get("getCart",map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        final ShopCarResponse bean = GsonUtils.parseObject(response, ShopCarResponse.class);
                        // The raw JSONObject is needed for parseCartStores, which reads keys whose
                        // names carry store ids; a body that is not a JSON object ends the call
                        // with onFailure.
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onFailure();
                            return;
                        }
                        // The cart list is built before the return code is checked, so it is
                        // computed even for a refused response.
                        final ArrayList<Object> shopCarDatas = parseCartStores(bean, jsonResult);
                        if (ResultCode.SUCCESS_CODE.equals(bean.getReturn_code())) {
                            // On success, getTotalFreeMoney and getTotalMount are written to the
                            // static ApiConstants.sessionCookie and sessionToken, which are shared
                            // across the app.
                            ApiConstants.sessionCookie = bean.getTotalFreeMoney();
                            ApiConstants.sessionToken = bean.getTotalMount();
                            bean.setShopCarDatas(shopCarDatas);
                            // The caller gets the alternating list plus the hot product SKUs, in
                            // that order.
                            callback.onSuccess(shopCarDatas, bean.getHotProduct().getSkuList());
                        } else {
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

    /**
     * 提交店铺当前促销
     * @param nowPromotionUuid 当前促销Id
     * @param storeUuid 店铺Id
     * @param callback 回调接口
     */
    @Override
    public void changeStorePromotion(final String nowPromotionUuid, final String storeUuid, final BaseResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = CommonParams.getCommonParams();
                map.put("nowPromotionUuid",nowPromotionUuid);
                map.put("storeUuid",storeUuid);
                HttpClient.getInstance().post(ApiConstants.changeStorePromotionsPath, map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        BaseResponseObject bean = GsonUtils.parseObject(response, BaseResponseObject.class);
                        // A refused change and a network failure both reach the caller as onFailure.
                        if (bean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                            callback.onSuccess(bean);
                        } else {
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

    /**
     * Builds the flat cart list from the raw response. For every key in "carts" that contains
     * "cartStore_", the text after the first underscore is the store id, e.g. "cartStore_s1" gives
     * "s1", and that store object is paired with the array under "cart_s1". Each store adds its
     * ShopCarStoreModel followed by its List<ShopCarModel>, so index 2n is a store and 2n+1 holds
     * its items. Store order follows the HashMap key set, not the response order. A missing
     * "carts" returns an empty list.
     */
    public static ArrayList<Object> parseCartStores(ShopCarResponse cartModel, JSONObject totalJson) {

        ArrayList<Object> cartDatas = new ArrayList<>();
        if(!totalJson.isNull("carts")) {
            Map<String, JSONObject> cartStoreTitles = new HashMap<>();
            // 1.获取所有店铺信息
            JSONObject jsonObjec_carts = totalJson.optJSONObject("carts");// 获取 所有 carts 对象
            // 获取carts对象里面的所有key值
            Iterator keys = jsonObjec_carts.keys();
            while(keys.hasNext()) {
                String key = (String) keys.next();
                if(key.contains("cartStore_")) {
                    // Only the second piece is used, so an id with its own underscore is cut
                    // short: "cartStore_a_b" yields "a".
                    String[] split = key.split("_");
                    // 2.保存对象
                    cartStoreTitles.put(split[1], jsonObjec_carts.optJSONObject(key));
                }
            }

            // 3.获取每个店铺中的购物车信息,并转化成商品对象列表对象
            Set<String> storeOnlys = cartStoreTitles.keySet();
            for(String storeOnly : storeOnlys) {
                JSONArray cartJson = jsonObjec_carts.optJSONArray("cart_" + storeOnly);
                // 3.1 将店铺对象加入对象集合中
                ShopCarStoreModel shopCarModel = JsonUtil.fromJson(cartStoreTitles.get(storeOnly).toString(), ShopCarStoreModel.class);
                cartDatas.add(shopCarModel);

                List<ShopCarModel> carList = JsonUtil.fromJsonByToken(cartJson.toString(), new TypeToken<List<ShopCarModel>>() {
                });
                // The null check guards only the tagging below; carList is added to the list even
                // when null, which keeps each store paired with its items, and each item gets the
                // store id taken from the key name.
                if(carList != null) {
                    // 3.2 为商品设置所属店铺Id
                    for(ShopCarModel model : carList) {
                        model.storeUuid = storeOnly;
                    }
                }
                // 3.3 将商品列表加入到对象集合中
                cartDatas.add(carList);
            }
        }

        return cartDatas;
    }
}
