/*
 * Wraps three after-sale server calls (paging the list, cancelling a request and confirming
 * receipt), each run on a freshly started thread so the caller returns at once. Every method
 * starts from CommonParams.getCommonParams(), adds its own fields, sends through the HttpClient
 * singleton and parses the reply with GsonUtils. A return_code equal to ResultCode.SUCCESS_CODE
 * goes to the callback's onSuccess. Any other code passes the server message to onFailure, and a
 * network error passes a fixed message to onFailure. No state is shared between calls.
 */
package com.jallanex.MengTai.aftersale.api;

import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;
import com.jallanex.MengTai.callback.ActionResultCallback;
import com.jallanex.MengTai.callback.AfterSaleListCallback;
import com.jallanex.MengTai.callback.StatusCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AfterSaleApi {


    /**
     * Page values are passed through as given and none is checked, so a null argument is stored in
     * the map as a null value. afterServiceOrderType is always "1" for this list.
     */
    public void loadAfterSaleList(final String nowPage, final String pageShow, final String applyType,final AfterSaleListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                params.put("applyType", applyType);
                params.put("afterServiceOrderType", "1");
                HttpClient.getInstance().post("getOrderAfterList", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole parsed response goes to onSuccess, so the caller reads the
                        // list entries and paging data from it.
                        AfterSaleListResponse response = GsonUtils.parseObject(result, AfterSaleListResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        // A fixed message is used for network failures, and it reaches the same
                        // onFailure as server messages, so the callback cannot tell the two apart.
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });

            }
        }).start();
    }

    public void cancelAfterSale(final String serviceUuid, final ActionResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,String> params = CommonParams.getCommonParams();
                params.put("serviceUuid", serviceUuid);
                HttpClient.getInstance().post("cancelOrderAfter", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Only return_code and message are read here; the list response type is
                        // reused just to reach those two fields.
                        AfterSaleListResponse response = GsonUtils.parseObject(result, AfterSaleListResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onSuccess();
                        }else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    public void confirmReceipt(final String afterServiceUuid, final String customerUuid, final StatusCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                // Null IDs are left out of the request instead of being stored as null values,
                // unlike the list call above.
                if (afterServiceUuid!=null)
                params.put("afterServiceUuid", afterServiceUuid);
                if (customerUuid!=null)
                params.put("customerUuid", customerUuid);
                // Unlike the two POST calls above, this request goes out as a GET to the path held
                // in ApiConstants.
                HttpClient.getInstance().get(ApiConstants.confirmDeliverGoodPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AfterSaleListResponse response = GsonUtils.parseObject(result, AfterSaleListResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())){
                            callback.onSuccess();
                        }else {
                            callback.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onFailure("网络错误，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}
