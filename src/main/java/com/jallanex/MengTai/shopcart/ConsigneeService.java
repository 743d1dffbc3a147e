/*
 * Saves a new delivery address and looks up the towns under a chosen province, city and region,
 * each on a new thread through the shared HttpClient. Both requests are GETs built on the common
 * parameter map, and saving flattens the ConsigneeModel into string pairs with JsonUtil.toMap. A
 * success return code passes the parsed response to the callback. Any other outcome calls
 * onFailure without detail.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.Model.ShopCartPage.TownAddressResponse;
import com.jallanex.MengTai.Utils.JsonUtil;
import com.jallanex.MengTai.shopcart.network.api.ConsigneeOrderApi;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeCallback;
import com.jallanex.MengTai.shopcart.network.callback.TownAddressCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 收货地址相关服务类
 */

public class ConsigneeService implements ConsigneeOrderApi {
    /**
     * 保存新地址
     * @param newAddress 地址
     * @param callback 回调接口
     */
    @Override
    public void saveConsignee(final ConsigneeModel newAddress,final NewConsigneeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap hashMap = CommonParams.getCommonParams();
                // A null address still sends the request, with only the common parameters.
                if (newAddress != null) {

                    HashMap<String, String> map = JsonUtil.toMap(newAddress);
                    // putAll runs after CommonParams.getCommonParams(), so a model field with the same name
                    // as a common parameter replaces that parameter.
                    hashMap.putAll(map);

                }

                // Saving is sent with get rather than post, and the merged map is the whole
                // request.
                HttpClient.getInstance().get("addCustomerAddress", hashMap, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed as NewConsigneeResponse, the same type the modify
                        // service uses.
                        NewConsigneeResponse baseResponseObject = GsonUtils.parseObject(response, NewConsigneeResponse.class);
                        // SUCCESS_CODE is the receiver of equals, so a missing return code counts
                        // as a failure rather than throwing.
                        if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                            callback.onSuccess(baseResponseObject);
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
     * 根据所选中的省市区查找镇
     * @param province 省
     * @param city 市
     * @param region 区县
     * @param callback 回调接口
     */
    @Override
    public void queryTownAddress(final String province,final String city,final String region,final TownAddressCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All three area names are put without checks, after the common parameters.
                HashMap<String, String> map = CommonParams.getCommonParams();
                map.put("province",province);
                map.put("city",city);
                map.put("region",region);
                HttpClient.getInstance().get("town", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        TownAddressResponse townAddressResponse = GsonUtils.parseObject(response, TownAddressResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(townAddressResponse.getReturn_code())) {
                            // The parsed TownAddressResponse reaches onSuccess only for a success
                            // return code; refusals and network errors both call onFailure.
                            callback.onSuccess(townAddressResponse);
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
}
