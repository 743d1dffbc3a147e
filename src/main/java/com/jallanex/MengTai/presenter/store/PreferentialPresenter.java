/*
 * Drives a discount-payment screen. The pay and discount-money requests go through
 * PreferentialModel, built once in the constructor as PreferentialServiceImpl, with every argument
 * read from the view's getters at call time. The order-detail, pay-password check and
 * password-status requests build common-parameter maps and call HttpClient directly with
 * ApiConstants endpoints. PreferentialCallback has both onPaySuccess and onMoneySuccess, and each
 * model request fills in only the one that matches it. Each method shows loading first, and each
 * reply path hides it again when the view is non-null.
 */
package com.jallanex.MengTai.presenter.store;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ValidateCodeResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialMoneyResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialOrderResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialPayResponse;
import com.jallanex.MengTai.contract.store.PreferentialPayView;
import com.jallanex.MengTai.storepage.PreferentialServiceImpl;
import com.jallanex.MengTai.storepage.callback.PreferentialCallback;
import com.jallanex.MengTai.data.storepage.service.PreferentialModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class PreferentialPresenter extends BasePresenter<PreferentialPayView> {

    /**
     * Request layer used by submitPreferentialPay and loadPreferentialMoney; it is created once
     * and reused for every call on this presenter.
     */
    private PreferentialModel model;
    private Handler handler;

    public PreferentialPresenter() {
        handler = new Handler();
        model = new PreferentialServiceImpl();
    }

    public void submitPreferentialPay() {
        if (view != null)
            view.showLoading();

        // All eleven arguments are read from the view at the moment of the call, so the view must
        // hold the final amounts, flags and ids before submit; the result comes back through
        // onPaySuccess.
        model.requestPreferentialPay(view.getEmployeeUuid(), view.getCounterUuid(), view.getCustomerUuid(),
                view.getStoreUuid(), view.getTotalConsumption(), view.getPayTotal(),
                view.getNotParticipateAmount(), view.getPromotionUuid(), view.getPreferentialRate(),
                view.getSmallChangeFlag(), view.getWealSmallChangeFlag(), new PreferentialCallback() {
                    @Override
                    public void onPaySuccess(PreferentialPayResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            view.showPayResult(response);
                        }
                    }

                    // A pay request delivers only a pay result, so the money callback has nothing
                    // to do here.
                    @Override
                    public void onMoneySuccess(PreferentialMoneyResponse response) {

                    }

                    @Override
                    public void onFailure(String message) {
                        if (view != null) {
                            view.hideLoading();
                            view.showToast(message);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (view != null) {
                            view.hideLoading();
                            view.showToast(message);
                        }
                    }
                });
    }

    /**
     * isnetwork plays no part in the request; it is captured by the callback and handed back
     * unchanged with the response to showPreferentialMoney.
     */
    public void loadPreferentialMoney(final boolean isnetwork) {
        view.showLoading();
        // Only the store, the total consumption and the non-participating amount are sent, and the
        // reply arrives through onMoneySuccess.
        model.requestPreferentialMoney(view.getStoreUuid(), view.getTotalConsumption(),
                view.getNotParticipateAmount(), new PreferentialCallback() {
            // A money request delivers only a money result, so the pay callback is left empty.
            @Override
            public void onPaySuccess(PreferentialPayResponse response) {

            }

            @Override
            public void onMoneySuccess(PreferentialMoneyResponse response) {
                if (view != null) {
                    view.hideLoading();
                    view.showPreferentialMoney(response, isnetwork);
                }
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(message);
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(message);
                }
            }
        });

    }

    public void loadPreferentialOrder(final String orderUuid) {
        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> map = CommonParams.getCommonParams();
        // orderUuid is added to the common parameters and posted to the order-detail endpoint; the
        // reply is parsed with Gson into PreferentialOrderResponse.
        map.put("orderUuid", orderUuid);
        HttpClient.getInstance().request(ApiConstants.PREFERENTIAL_ORDER_DETAIL, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    PreferentialOrderResponse response = GsonUtils.parseObject(call,
                            PreferentialOrderResponse.class);
                    // Success hands the whole order response to showPreferentialOrder; any other
                    // return code shows the server's message.
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.showPreferentialOrder(response);
                    } else {
                        if (view != null) {
                            view.showToast(response.getMessage());
                        }
                    }
                }
            }

            // On network failure the loading indicator is hidden and a toast is shown.
            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * The common parameters are copied into a new HashMap before passWord is added, so the map
     * returned by getCommonParams is left without the password.
     */
    public void checkPayPassword(final String password) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        map.put("passWord", password);
        HttpClient.getInstance().request(ApiConstants.VALIDATE_PAY_PASSWORD, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    ValidateCodeResponse response = GsonUtils.parseObject(call,
                            ValidateCodeResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // A success return code only means the check ran; isCode decides whether
                        // the password matched, so true passes the same password on to
                        // onPayPasswordVerified and false calls onPayPasswordWrong.
                        if (response.isCode()) {
                            view.onPayPasswordVerified(password);
                        } else {
                            view.onPayPasswordWrong();
                        }
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Sends only the common parameters to the password-status endpoint and gives the whole
     * CheckPassWordResponse to onCheckPassWordResult on success.
     */
    public void queryPassWordStatus() {
        view.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();
        HttpClient.getInstance().request(ApiConstants.CHECK_PAY_PASSWORD, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    CheckPassWordResponse result = GsonUtils.parseObject(call,
                            CheckPassWordResponse.class);
                    if (result.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.onCheckPassWordResult(result);
                    } else {
                        view.showToast(result.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    // Fixed network-error toast, as no server message exists when the transport
                    // fails.
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}
