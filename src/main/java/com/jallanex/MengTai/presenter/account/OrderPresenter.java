/*
 * Backs an order detail screen with one network action per user operation: load detail, cancel,
 * confirm receipt, delete, check complaint status, and load O2O orders for payment. Each method
 * starts from CommonParams.getCommonParams(), adds its ids and sends one request. Each reply is
 * parsed with Gson and its return code compared with ResultCode.SUCCESS_CODE. A success calls the
 * matching view method; otherwise the server's message is shown as a toast. No state is kept
 * between calls, and every callback checks view for null before using it.
 */
package com.jallanex.MengTai.presenter.account;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.view.order.OrderDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class OrderPresenter extends BasePresenter<OrderDetailView> {

    @Override
    public void start() {
    }

    /**
     * A null orderId leaves orderUuid out of the request entirely. The other methods here add
     * their ids without checking.
     */
    public void loadOrderDetail(String orderId) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        if (orderId != null) {
            params.put("orderUuid", orderId);
        }
        HttpClient.getInstance().get("getOrderDetail", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                OrderDetailResponse orderResponse = GsonUtils.parseObject(response, OrderDetailResponse.class);
                // With SUCCESS_CODE on the left, a missing return code compares false and goes to
                // the toast branch instead of throwing.
                if (ResultCode.SUCCESS_CODE.equals(orderResponse.getReturn_code())) {
                    if (view != null) {
                        view.showOrderDetail(orderResponse);
                    }
                } else {
                    if (view != null) {
                        view.showToast(orderResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * The free-text reason is sent as cancelReason. On success the view is only told the order was
     * cancelled; nothing is reloaded here.
     */
    public void cancelOrder(String orderId, String reason) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderId);
        params.put("cancelReason", reason);
        HttpClient.getInstance().get("cancelOrder", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                    if (view != null) {
                        view.showOrderCancelled();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Same request-and-reply pattern as cancelOrder, sent to orderConfirmReceive with only the
     * order id.
     */
    public void confirmReceipt(String orderUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderUuid);
        HttpClient.getInstance().get("orderConfirmReceive", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                    if (view != null) {
                        view.showReceiptConfirmed();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Same pattern again, sent to deleteOrder. Success calls showOrderDeleted and nothing else.
     */
    public void deleteOrder(String orderUuid) {
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderUuid);
        HttpClient.getInstance().get("deleteOrder", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())) {
                    if (view != null) {
                        view.showOrderDeleted();
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * Loading is shown before the request and hidden first in both callbacks, so it is cleared on
     * every outcome. The id is sent under orderId here, not orderUuid.
     */
    public void checkComplained(String orderId) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderId", orderId);
        HttpClient.getInstance().get("checkOrderIsComplainted", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) {
                    view.hideLoading();
                }
                BaseResponseObject responseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                String returnCode = responseObject.getReturn_code();
                if (ResultCode.SUCCESS_CODE.equals(returnCode)) {
                    // State "2" means the order has not been complained about yet
                    if (responseObject.getState().equals("2")) {
                        if (view != null) {
                            view.openComplaint();
                        }
                    } else {
                        // Any state other than "2" is reported as already complained about, so the
                        // complaint screen opens only for "2".
                        if (view != null) {
                            view.showToast("该订单已投诉过");
                        }
                    }
                } else {
                    if (view != null) {
                        view.showToast(responseObject.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * orderIds is sent as one string and handed back to the view unchanged with the parsed
     * response. This is the only POST in this presenter, sent to ApiConstants.toOrderPayPath.
     */
    public void loadO2OOrders(final String orderIds) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderIds", orderIds);
        HttpClient.getInstance().post(ApiConstants.toOrderPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) {
                    // hideLoading and the parsing sit inside the same null check. When view is
                    // null, the response is not parsed at all.
                    view.hideLoading();
                    ToO2OOrderResponse responseObject = GsonUtils.parseObject(response, ToO2OOrderResponse.class);
                    if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        if (view != null) {
                            view.showO2OOrderDetail(responseObject, orderIds);
                        }
                    } else {
                        if (view != null) {
                            view.showToast(responseObject.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                    // This path shows a different fixed message from the other onError handlers in
                    // this presenter.
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
}
