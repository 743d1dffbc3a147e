/*
 * Handles the order steps on separate threads through the shared HttpClient: loading confirmation
 * data for chosen products, checking a coupon against a total, and placing an immediate purchase.
 * Each request starts from the common parameter map and posts to its own path. Confirmation and
 * fast-buy parse a CommitOrderModelResponse and report success or a bare failure. The coupon check
 * passes a parsed BaseResponseObject to the callback in every branch.
 */
package com.jallanex.MengTai.shopcart;

import android.text.TextUtils;

import com.jallanex.MengTai.Model.ShopCartPage.CommitOrderModelResponse;
import com.jallanex.MengTai.shopcart.network.api.OrderSubmitApi;
import com.jallanex.MengTai.shopcart.network.callback.CommitOrderCallback;
import com.jallanex.MengTai.shopcart.network.callback.CommitOrderResultCallback;
import com.jallanex.MengTai.shopcart.network.callback.StoreOperationCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 下单服务类
 */

public class OrderService implements OrderSubmitApi {
    /**
     * 获取订单确认信息
     * @param productAndAttrIds 商品及属性Id
     * @param callback 回调接口
     */
    @Override
    public void loadOrderConfirm(final String productAndAttrIds,final CommitOrderCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                // productAndAttrIds is sent as a single string in whatever format the caller
                // built.
                params.put("productAndAttrIds",productAndAttrIds);

                HttpClient.getInstance().post("toOrderConfirm", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        CommitOrderModelResponse orderModel = GsonUtils.parseObject(response, CommitOrderModelResponse.class);
                        // Only a success return code reaches onSuccess; refusals and network
                        // errors both arrive as onFailure with nothing attached.
                        if (ResultCode.SUCCESS_CODE.equals(orderModel.getReturn_code())) {
                            callback.onSuccess(orderModel);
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
     * 校验优惠券
     * @param couponDetailNo 优惠券编号
     * @param totalMoney 总金额
     * @param callback 回调接口
     */
    @Override
    public void checkCouponDetail(final String couponDetailNo,final String totalMoney, final StoreOperationCallback callback) {
        // Validates a coupon against the total by calling "checkCouponDetail".
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = CommonParams.getCommonParams();
                // Both values are put as given, with no check here.
                map.put("couponDetailNo",couponDetailNo);
                map.put("totalMoney",totalMoney);
                HttpClient.getInstance().post("checkCouponDetail", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        BaseResponseObject baseResponseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                            callback.onSuccess(baseResponseObject);
                        } else {
                            // Unlike the other calls, a refusal passes the parsed response, so the
                            // caller still receives the server's reply.
                            callback.onFailure(baseResponseObject);
                        }

                    }

                    // A network failure reports a failure carrying an empty response.
                    @Override
                    public void onFailure() {
                        callback.onFailure(GsonUtils.parseObject("{}", BaseResponseObject.class));
                    }
                });
            }
        }).start();
    }

    /**
     * 立即购买
     * @param productUuid 商品Id
     * @param skuNo 商品属性Id
     * @param number 商品购买数量
     * @param buyParams 附加参数
     * @param callback 回调接口
     */
    @Override
    public void submitOrder(final String productUuid,final String skuNo, final int number, final HashMap<String, String> buyParams,final CommitOrderResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fields are put in order: common parameters, then productUuid, skuNo and number,
                // then buyParams, so a buyParams entry with a matching name replaces any of them.
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid",productUuid);
                // skuNo is left out when it is null or empty.
                if (!TextUtils.isEmpty(skuNo)) {
                    params.put("skuNo",skuNo);
                }
                // number is sent as its decimal text, e.g. 2 becomes "2".
                if (!TextUtils.isEmpty(String.valueOf(number))) {
                    params.put("number", String.valueOf(number));
                }
                if (buyParams != null) {
                    // putAll copies the caller's extra entries, and a null buyParams adds nothing.
                    params.putAll(buyParams);
                }


                // The purchase posts to "fastbuy" and expects the same CommitOrderModelResponse
                // shape as the confirmation load.
                HttpClient.getInstance().post("fastbuy", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        CommitOrderModelResponse orderModel = GsonUtils.parseObject(response, CommitOrderModelResponse.class);

                        if (ResultCode.SUCCESS_CODE.equals(orderModel.getReturn_code())) {
                            callback.onSuccess(orderModel);
                        } else {
                            // A refused purchase gives the caller no message, only onFailure.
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
