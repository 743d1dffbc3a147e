/*
 * Saves an order on a new thread. Each CartManagerModel becomes one JSON object in a JSON array,
 * which is posted as the "cartManagerList" string together with the chosen area id. Every object
 * in the array has the same six keys, and missing or empty model values are replaced by defaults.
 * The return code chooses between onSuccess with an OrderSuccessResponse and a detail-free
 * onFailure.
 */
package com.jallanex.MengTai.shopcart;

import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.Model.ShopCartPage.OrderSuccessResponse;
import com.jallanex.MengTai.shopcart.network.api.CartManagerApi;
import com.jallanex.MengTai.shopcart.network.callback.OrderSuccessCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存订单
 */

public class SaveOrderService implements CartManagerApi {
    @Override
    public void saveOrder(final String chooseAreaId, final CartManagerModel[] cartManagerList, final OrderSuccessCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray jsonArray = new JSONArray();
                try {
                    // The array follows the order of cartManagerList with one entry per model,
                    // e.g. two models give a two-element array.
                    for (int i = 0; i < cartManagerList.length; i++) {

                        JSONObject obj = new JSONObject();
                        CartManagerModel model = cartManagerList[i];

                        // Each field uses an empty string when the model value is null or has
                        // length zero.
                        if (model.getStoreUuid() != null && model.getStoreUuid().length() > 0) {
                            obj.put("storeUuid",model.getStoreUuid());
                        } else {
                            obj.put("storeUuid","");
                        }

                        if (model != null && model.getInvoiceTitlec() != null && model.getInvoiceTitlec().length() > 0) {
                            obj.put("invoiceTitlec",model.getInvoiceTitlec());
                        } else {
                            obj.put("invoiceTitlec","");
                        }

                        if (model != null && model.getInvoiceContentc() != null && model.getInvoiceContentc().length() >0 ) {
                            obj.put("invoiceContentc",model.getInvoiceContentc());
                        } else {
                            obj.put("invoiceContentc","");
                        }

                        if (model != null && model.getInvoiceTypec() != null && model.getInvoiceTypec().length() > 0) {
                            obj.put("invoiceTypec",model.getInvoiceTypec());
                        } else {
                            // Invoice type is the exception: with no value it defaults to the text
                            // 普通发票 instead of an empty string.
                            obj.put("invoiceTypec","普通发票");
                        }

                        if (model != null && model.getInvoiceCatec() != null && model.getInvoiceCatec().length() > 0) {
                            obj.put("invoiceCatec",model.getInvoiceCatec());
                        } else {
                            obj.put("invoiceCatec","");
                        }
                        if (model.getTotalMoney() != null && model.getTotalMoney().length() > 0) {
                            // The model's totalMoney is sent under a different key,
                            // storeTotalMoney.
                            obj.put("storeTotalMoney",model.getTotalMoney());
                        } else {
                            obj.put("storeTotalMoney","");
                        }
                        // The object is added only after all six puts, so a JSONException never
                        // leaves a half-filled entry in the array.
                        jsonArray.put(obj);
                    }
                } catch (JSONException e) {
                    // A JSONException stops the loop, and the request is still posted with the
                    // entries built so far.
                    e.printStackTrace();
                }

                HashMap<String, String> hashMap = CommonParams.getCommonParams();
                hashMap.put("chooseAreaId",chooseAreaId);
                // The array travels as its JSON text in an ordinary string parameter, next to the
                // common parameters and chooseAreaId.
                hashMap.put("cartManagerList",jsonArray.toString());
                HttpClient.getInstance().post("saveOrder", hashMap, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        OrderSuccessResponse orderSuccessResponse = GsonUtils.parseObject(response, OrderSuccessResponse.class);
                        // A missing return code counts as a failure, since the constant is the
                        // receiver of equals.
                        if (ResultCode.SUCCESS_CODE.equals(orderSuccessResponse.getReturn_code())) {
                            callback.onSuccess(orderSuccessResponse);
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
