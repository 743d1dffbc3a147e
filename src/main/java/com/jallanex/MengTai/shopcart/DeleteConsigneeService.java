/*
 * Deletes one delivery address by id with a GET of "deleteCustomerAddress" on a new thread. It
 * implements CartSummaryApi and reports through CartSummaryCallback. The id goes in as
 * "customerAddress" on top of the common parameters. The return code decides between onSuccess
 * with the parsed BaseResponseObject and a detail-free onFailure.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.shopcart.network.api.CartSummaryApi;
import com.jallanex.MengTai.shopcart.network.callback.CartSummaryCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 删除地址
 */

public class DeleteConsigneeService implements CartSummaryApi {
    /**
     * 删除地址
     * @param customerAddress 地址Id
     * @param callback 回调接口
     */
    @Override
    public void deleteConsignee(final String customerAddress,final CartSummaryCallback callback) {
        // Deletes the address whose id is customerAddress, using a GET request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                // The id is put without a check, and it replaces any common parameter of the same
                // name.
                params.put("customerAddress", customerAddress);
                HttpClient.getInstance().get("deleteCustomerAddress", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        BaseResponseObject bean = GsonUtils.parseObject(response, BaseResponseObject.class);
                        // The constant-first equals treats a missing return code as a failure.
                        if (ResultCode.SUCCESS_CODE.equals(bean.getReturn_code())) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A network error ends the same way as a refusal, with no message for the
                        // caller.
                        callback.onFailure();
                    }
                });
            }
        }).start();
    }
}
