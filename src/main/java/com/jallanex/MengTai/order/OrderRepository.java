/*
 * Performs the order operations: paged order list, cancel reasons, cancel, delete, confirm
 * receipt, order detail and logistics lookup. Each method starts a new thread that builds the
 * common parameters, adds its own keys and sends one HttpClient request. The list is sent by POST
 * to a path constant, and the others by GET to a named endpoint. Every reply is parsed with
 * GsonUtils and routed by its return code against SUCCESS_CODE: success hands on the parsed data,
 * other codes hand on the server's message, and transport failures hand on a fixed network-error
 * message. The class has no fields, so calls share no state.
 */
package com.jallanex.MengTai.order;

import com.jallanex.MengTai.Model.Mine.CancelOrderReasonResponse;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.callback.CancelReasonCallback;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.OrderDetailCallback;
import com.jallanex.MengTai.callback.OrderListCallback;
import com.jallanex.MengTai.callback.OrderListResultCallback;
import com.jallanex.MengTai.callback.OrderLogisticsCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class OrderRepository {
    /**
     * orderState is optional, and when it is null no orderState key is sent; nowPage and pageShow
     * are always sent.
     */
    public void loadOrders(final String nowPage, final String pageShow, final String orderState, final OrderListCallback listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("nowPage", nowPage);
                params.put("pageShow", pageShow);
                if (orderState != null) {
                    params.put("orderState", orderState);
                }
                HttpClient.getInstance().post(ApiConstants.toOrderListPath, params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        OrderListResponse orderListResponse = GsonUtils.parseObject(response, OrderListResponse.class);
                        // Comparing from the constant side means a reply without a return code
                        // takes the failure branch with the reply's own message.
                        if (ResultCode.SUCCESS_CODE.equals(orderListResponse.getReturn_code())) {
                            listener.onSuccess(orderListResponse);
                        } else {
                            // Server rejections pass on the reply's own message, so the text the
                            // caller gets depends on the server.
                            listener.onFailure(orderListResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Needs no parameters beyond the common ones.
     */
    public void loadCancelReasons(final CancelReasonCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                HttpClient.getInstance().get("getOrderCancelReason", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        CancelOrderReasonResponse responseObject = GsonUtils.parseObject(response, CancelOrderReasonResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            // The reasons are handed on unchanged, in one call.
                            callback.onSuccess(responseObject.getCancelReasons());
                        } else {
                            callback.onFailure(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Every method in this class uses the same fixed network-error text, so
                        // callers cannot tell from the message alone which request failed.
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * cancelReason is sent as given; the success callback carries no data, so any change to the
     * order must be reflected by the caller.
     */
    public void cancelOrder(final String orderUuid, final String cancelReason, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderUuid", orderUuid);
                params.put("cancelReason", cancelReason);
                HttpClient.getInstance().get("cancelOrder", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // cancelOrder, deleteOrder and confirmReceipt parse only the base
                        // response, since they read nothing beyond the code and the message.
                        BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * Deletes by orderUuid alone; like cancelOrder, it reports only success or the server's
     * message.
     */
    public void deleteOrder(final String orderUuid, final OperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderUuid", orderUuid);
                HttpClient.getInstance().get("deleteOrder", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * model is not sent to the server; it is only echoed back through onSuccess so the caller
     * knows which entry was confirmed.
     */
    public void confirmReceipt(final String orderUuid, final OrderListResultModel model, final OrderListResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderUuid", orderUuid);
                HttpClient.getInstance().get("orderConfirmReceive", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                        if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                            callback.onSuccess(model);
                        } else {
                            callback.onFailure(responseObject.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * A null orderUuid is left out of the parameters rather than sent, and the request still goes
     * out.
     */
    public void loadOrderDetail(final String orderUuid, final OrderDetailCallback listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HashMap<String, String> params = CommonParams.getCommonParams();
                if (orderUuid != null) {
                    params.put("orderUuid", orderUuid);
                }
                HttpClient.getInstance().get("getOrderDetail", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        OrderDetailResponse orderDetailResponse = GsonUtils.parseObject(response, OrderDetailResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(orderDetailResponse.getReturn_code())) {
                            listener.onSuccess(orderDetailResponse);
                        } else {
                            listener.onFailure(orderDetailResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

    /**
     * The key here is orderId, not orderUuid as in the other order calls.
     */
    public void loadLogistics(final String orderId, final OrderLogisticsCallback listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("orderId", orderId);
                HttpClient.getInstance().get("viewLogistics", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Logistics data reuses the order detail model, so the same parser and
                        // getters apply.
                        OrderDetailResponse orderDetailResponse = GsonUtils.parseObject(response, OrderDetailResponse.class);
                        if (ResultCode.SUCCESS_CODE.equals(orderDetailResponse.getReturn_code())) {
                            listener.onSuccess(orderDetailResponse);
                        } else {
                            listener.onFailure(orderDetailResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        listener.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }
}
