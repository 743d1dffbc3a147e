/*
 * Loads the customer's saved delivery addresses with a GET of "getCustomerAddress" on a new
 * thread, sending only the common parameters. A success return code hands the parsed
 * ConsigneeResponse to the ConsigneeCallback. A refusal or a transport failure calls onFailure
 * with no detail.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeResponse;
import com.jallanex.MengTai.shopcart.network.api.ConsigneeQueryApi;
import com.jallanex.MengTai.shopcart.network.callback.ConsigneeCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 收货地址列表服务类
 */

public class ConsigneeListService implements ConsigneeQueryApi {
    @Override
    public void loadConsignee(final ConsigneeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> hashMap = CommonParams.getCommonParams();
                HttpClient.getInstance().get("getCustomerAddress", hashMap, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        ConsigneeResponse consigneeResponse = GsonUtils.parseObject(response, ConsigneeResponse.class);
                        // The constant is the receiver of equals, so a response without a return
                        // code falls into the failure branch instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(consigneeResponse.getReturn_code())) {

                            callback.onSuccess(consigneeResponse);

                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Network errors and server refusals cannot be told apart by the caller.
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }
}
