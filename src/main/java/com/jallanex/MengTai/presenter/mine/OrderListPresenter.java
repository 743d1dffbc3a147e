/*
 * Drives the order list screen through the OrderListView inherited from BasePresenter. Each action
 * shows loading, calls OrderRepository, or HttpClient for the pay step, then on either outcome
 * hides loading and shows a result, or an error through showListError or showToast. The list page
 * and cancel reasons are requested from a new background Thread. The other calls run on the
 * caller's thread, so the thread their callbacks use depends on the repository or HTTP client.
 * Every view access is guarded by a null check.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.OrderListResponse;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.contract.order.OrderListView;
import com.jallanex.MengTai.order.OrderRepository;
import com.jallanex.MengTai.callback.CancelReasonCallback;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.callback.OrderListCallback;
import com.jallanex.MengTai.callback.OrderListResultCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    /**
     * One repository instance, created in the constructor, serves every action.
     */
    private OrderRepository model;

    public OrderListPresenter() {
        model = new OrderRepository();
    }

    /**
     * Left empty, so loading happens only through the explicit methods below.
     */
    @Override
    public void loadData() {

    }

    /**
     * Paging and state values are forwarded unchanged as strings; loading is shown on the calling
     * thread before the worker thread starts.
     */
    public void loadOrderListPage(final String nowPage, final String pageShow, final String orderState) {
        if (view != null) {
            view.showLoading();
        }
        // A new Thread per call with no cancellation, so two quick calls each deliver their own
        // result in no guaranteed order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                model.loadOrders(nowPage, pageShow, orderState, new OrderListCallback() {
                    @Override
                    public void onSuccess(OrderListResponse model) {
                        if (view != null) {
                            view.hideLoading();
                            view.showOrderList(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null) {
                            view.hideLoading();
                            view.showListError(msg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Reasons arrive as one String and go to showListMessage unparsed.
     */
    public void loadCancelReasons() {
        if (view != null) {
            view.showLoading();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                model.loadCancelReasons(new CancelReasonCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (view != null) {
                            view.hideLoading();
                            view.showListMessage(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view != null) {
                            view.hideLoading();
                            view.showListError(msg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Unlike the two methods above, this starts the repository call on the caller's thread.
     */
    public void cancelOrder(String orderUuid, String desc) {
        if (view != null) {
            view.showLoading();
        }
        model.cancelOrder(orderUuid, desc, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.hideLoading();
                    view.showOrderCancelled();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.hideLoading();
                    view.showListError(msg);
                }
            }
        });
    }

    public void deleteOrder(String orderUuid) {
        if (view != null) {
            view.showLoading();
        }
        model.deleteOrder(orderUuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.hideLoading();
                    view.showOrderDeleted();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.hideLoading();
                    view.showListError(msg);
                }
            }
        });
    }

    /**
     * The order model is handed through to the repository, and the model it returns is shown
     * through showOrderListResult.
     */
    public void confirmReceipt(String orderUuid, OrderListResultModel order) {
        if (view != null) {
            view.showLoading();
        }
        model.confirmReceipt(orderUuid, order, new OrderListResultCallback() {
            @Override
            public void onSuccess(OrderListResultModel data) {
                if (view != null) {
                    view.hideLoading();
                    view.showOrderListResult(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.hideLoading();
                    view.showListError(msg);
                }
            }
        });
    }

    /**
     * orderIds is sent as a single string and passed back to showO2OOrder together with the parsed
     * response.
     */
    public void loadToO2OOrders(final String orderIds) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderIds", orderIds);
        HttpClient.getInstance().get(ApiConstants.toOrderPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Loading is hidden before parsing, so it goes away whether or not the body
                // reports success.
                if (view != null) {
                    view.hideLoading();
                }
                ToO2OOrderResponse model = GsonUtils.parseObject(response, ToO2OOrderResponse.class);
                if (model.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showO2OOrder(model, orderIds);
                    }
                } else {
                    if (view != null) {
                        view.showToast(model.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
}
