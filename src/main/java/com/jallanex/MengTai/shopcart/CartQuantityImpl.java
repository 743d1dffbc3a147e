/*
 * Posts a new buy quantity for one product attribute and turns the server's reply into the flat
 * list the cart screen is built from. changeCartNums runs the post on a new thread. On reply it
 * parses the text twice: once with Gson for the return code, and once with org.json for the
 * store-keyed carts object, which buildCartList walks. The list goes to the callback, and is
 * stored on the response, only when the return code matches SUCCESS_CODE. Parse errors, other
 * codes and transport failures all end in onFailure.
 */
package com.jallanex.MengTai.shopcart;

import com.google.gson.reflect.TypeToken;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarStoreModel;
import com.jallanex.MengTai.Utils.JsonUtil;
import com.jallanex.MengTai.shopcart.network.api.CartQuantityApi;
import com.jallanex.MengTai.shopcart.network.callback.ShopCarCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartQuantityImpl implements CartQuantityApi {

    @Override
    public void changeCartNums(final String productUuid, final String attrId, final int buyNum, final ShopCarCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = CommonParams.getCommonParams();
                map.put("productUuid", productUuid);
                map.put("attrId", attrId);
                // The count travels as a decimal string, so 3 becomes "3", and it is sent as given
                // without any bounds check here.
                map.put("productBuyNum", String.valueOf(buyNum));
                HttpClient.getInstance().post("changeCartNums", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ShopCarResponse response = GsonUtils.parseObject(result, ShopCarResponse.class);
                        JSONObject jsonObject = null;
                        try {
                            // A second, untyped parse lets buildCartList read the carts object by
                            // its per-store key names.
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            // On a parse error the caller is told the change failed.
                            e.printStackTrace();
                            callback.onFailure();
                            return;
                        }
                        // The list is built before the return code is checked, so it is built even
                        // for replies that end in onFailure.
                        ArrayList<Object> arrayList = buildCartList(response, jsonObject);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            // The same list instance is stored on the response and passed to the
                            // callback.
                            response.setShopCarDatas(arrayList);
                            callback.onSuccess(arrayList);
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
     * 数据构造：依次放入门店模型和该门店的商品列表
     */
    public static ArrayList<Object> buildCartList(ShopCarResponse response, JSONObject jsonObject){
        // Entries alternate per store: a ShopCarStoreModel, then that store's goods list, which is
        // added even if null. So indexes 0, 2, 4 hold stores and 1, 3, 5 hold their goods. A
        // missing or null carts field gives an empty list.
        ArrayList<Object> mlist = new ArrayList<>();
        if (!jsonObject.isNull("carts")) {
            Map<String, JSONObject> stores = new HashMap<>();
            JSONObject jsonCarts = jsonObject.optJSONObject("carts");
            Iterator<String> it = jsonCarts.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Only keys containing cartStore_ mark a store. The id is the second
                // underscore-separated part, so cartStore_A12 yields A12, whose goods are then
                // read from cart_A12.
                if (key.contains("cartStore_")) {
                    stores.put(key.split("_")[1], jsonCarts.optJSONObject(key));
                }
            }
            // Stores come out in HashMap iteration order, not in the order their keys appear in
            // the reply.
            for (String key : stores.keySet()) {
                JSONArray jsArra = jsonCarts.optJSONArray("cart_" + key);
                ShopCarStoreModel storeModel = JsonUtil.fromJson(stores.get(key).toString(), ShopCarStoreModel.class);
                mlist.add(storeModel);
                List<ShopCarModel> temps = JsonUtil.fromJsonByToken(jsArra.toString(), new TypeToken<List<ShopCarModel>>() { });
                if (temps != null) {
                    for (ShopCarModel shopCarModel : temps) {
                        // Each goods item is tagged with its store id, since the flat list
                        // otherwise links goods to a store only by position.
                        shopCarModel.storeUuid = key;
                    }
                }
                mlist.add(temps);
            }
        }
        return mlist;
    }
}
