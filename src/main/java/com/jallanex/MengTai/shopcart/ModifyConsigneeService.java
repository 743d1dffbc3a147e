/*
 * Saves an edited delivery address on a new thread by flattening the ConsigneeModel into string
 * pairs and sending them with a GET of "modifyCustomerAddress". The pairs are merged over the
 * common parameters. The return code chooses between onSuccess with a parsed NewConsigneeResponse
 * and a detail-free onFailure.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.NewConsigneeResponse;
import com.jallanex.MengTai.Utils.JsonUtil;
import com.jallanex.MengTai.shopcart.network.api.NewConsigneeApi;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeSelectCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 编辑地址
 */

public class ModifyConsigneeService implements NewConsigneeApi {
    /**
     * 保存修改后的地址
     * @param newAddress 地址
     * @param callback 回调接口
     */
    @Override
    public void modifyConsignee(final ConsigneeModel newAddress,final NewConsigneeSelectCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap hashMap = CommonParams.getCommonParams();
                // A null model still sends the request, carrying only the common parameters.
                if (newAddress != null) {

                    HashMap<String, String> map = JsonUtil.toMap(newAddress);
                    // Model fields win over common parameters on any name clash, because they are
                    // merged last.
                    hashMap.putAll(map);

                }

                HttpClient.getInstance().get("modifyCustomerAddress", hashMap, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        NewConsigneeResponse baseResponseObject = GsonUtils.parseObject(response, NewConsigneeResponse.class);
                        // A missing return code falls into the failure branch, since the constant
                        // is the receiver of equals.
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
}
