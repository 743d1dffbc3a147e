/*
 * Runs the service-product order flow: confirm an order, save it from a confirmed
 * ServiceOrderResponse, and check or query the pay password. Each request merges its fields into
 * the common parameters, shows loading first, and on reply hides loading and sends a success
 * return code to a result callback on the view. createServiceOrder and the two password variants
 * all post to SERVICE_ORDER_CONFIRM and deliver their result to onServiceOrderResult. The password
 * variants add passWord only when it is non-empty and differ only in how a server refusal is
 * shown: showOrderInfo or showPromptMessage instead of a toast. Each network failure ends in a
 * fixed toast.
 */
package com.jallanex.MengTai.presenter.store;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ServiceSaveOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ValidateCodeResponse;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderResponse;
import com.jallanex.MengTai.contract.ServiceOrderView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ServiceOrderPresenter extends BasePresenter<ServiceOrderView> {

    /**
     * Confirm request without a password; on success onServiceOrderResult receives a
     * ServiceOrderResponse, the same type saveServiceOrder takes as input.
     */
    public void createServiceOrder(String productUuid, String productNum, String isUseVir,
                                   String wealSmallChange) {
        view.showLoading();

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("productUuid", productUuid);
        map.put("productNum", productNum);
        map.put("isUseVir", isUseVir);
        map.put("wealSmallChange", wealSmallChange);
        HttpClient.getInstance().request(ApiConstants.SERVICE_ORDER_CONFIRM, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    ServiceOrderResponse response = JsonDataParser.parseData(call,
                            ServiceOrderResponse.class);
                    // Any return code other than success shows the server's message as a toast.
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.onServiceOrderResult(response);
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Every field is read from serviceOrderResponse.getResult(), so the caller must pass a
     * response whose result is filled in, such as one delivered through onServiceOrderResult.
     */
    public void saveServiceOrder(ServiceOrderResponse serviceOrderResponse) {
        view.showLoading();

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("productUuid", serviceOrderResponse.getResult().getProductUuid());
        // String.valueOf turns these getter results into the map's string values, so a product
        // count of 2 is sent as "2".
        map.put("productNum",
                String.valueOf(serviceOrderResponse.getResult().getProductNum()));
        map.put("isUseVir",
                serviceOrderResponse.getResult().getIsUseVir());
        // The request keys differ from the getter names: getUseRedMoney goes out as
        // accountRedBlance and getDiscountAmount as freePrice, so a rename on either side must
        // keep this mapping.
        map.put("accountRedBlance",
                serviceOrderResponse.getResult().getUseRedMoney());
        map.put("freePrice",
                String.valueOf(serviceOrderResponse.getResult().getDiscountAmount()));
        map.put("payPrice",
                String.valueOf(serviceOrderResponse.getResult().getPayMoney()));
        map.put("mobile", serviceOrderResponse.getResult().getMobile());
        map.put("wealSmallChange",
                serviceOrderResponse.getResult().getWealSmallChange());
        // TextUtils.isEmpty treats null and "" alike, so passWord is sent only when the confirmed
        // result holds a real password.
        if (!TextUtils.isEmpty(serviceOrderResponse.getResult().getPassWord())) {
            map.put("passWord", serviceOrderResponse.getResult().getPassWord());
        }

        HttpClient.getInstance().request(ApiConstants.SERVICE_ORDER_SAVE, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    ServiceSaveOrderResponse saveResponse = JsonDataParser.parseData(call,
                            ServiceSaveOrderResponse.class);
                    if (saveResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Success hands the parsed save response to onServiceSaveOrderResult;
                        // other codes show the server's message.
                        view.onServiceSaveOrderResult(saveResponse);
                    } else {
                        view.showToast(saveResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }

        });
    }

    /**
     * Same confirm request as createServiceOrder plus an optional password; a server refusal goes
     * to showOrderInfo so the view can present it as order information rather than a toast.
     */
    public void submitServiceOrderWithPassword(String productUuid, String productNum,
                                               String isUseVir, String wealSmallChange, String psw) {
        view.showLoading();

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("productUuid", productUuid);
        map.put("productNum", productNum);
        map.put("isUseVir", isUseVir);
        map.put("wealSmallChange", wealSmallChange);
        // An empty or null psw leaves passWord out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(psw)) {
            map.put("passWord", psw);
        }
        HttpClient.getInstance().request(ApiConstants.SERVICE_ORDER_CONFIRM, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    ServiceOrderResponse response = JsonDataParser.parseData(call,
                            ServiceOrderResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.onServiceOrderResult(response);
                    } else {
                        view.showOrderInfo(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Builds the same request as submitServiceOrderWithPassword; the only difference is that a
     * server refusal goes to showPromptMessage.
     */
    public void submitServiceOrderWithPasswordRetry(String productUuid, String productNum,
                                                    String isUseVir, String wealSmallChange,
                                                    String psw) {
        view.showLoading();

        HashMap<String, String> map = CommonParams.getCommonParams();
        map.put("productUuid", productUuid);
        map.put("productNum", productNum);
        map.put("isUseVir", isUseVir);
        map.put("wealSmallChange", wealSmallChange);
        if (!TextUtils.isEmpty(psw)) {
            map.put("passWord", psw);
        }
        HttpClient.getInstance().request(ApiConstants.SERVICE_ORDER_CONFIRM, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String call) {
                if (view != null) {
                    view.hideLoading();
                    ServiceOrderResponse response = JsonDataParser.parseData(call,
                            ServiceOrderResponse.class);
                    if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        view.onServiceOrderResult(response);
                    } else {
                        view.showPromptMessage(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Validates the pay password. The map is a fresh copy of the common params, so adding passWord
     * does not alter what getCommonParams returned.
     */
    public void checkPayPassword(final String password) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Copy first so the password is added to this request's own map.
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
                        // A successful call can still mean a wrong password: isCode false sends
                        // the view to onPasswordInvalid, and true passes the password on to
                        // onPasswordValid.
                        if (response.isCode()) {
                            view.onPasswordValid(password);
                        } else {
                            view.onPasswordInvalid();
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
     * Sends only the common parameters to the password-status endpoint and passes the whole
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
                    // Fixed network-error toast because no server message exists on a transport
                    // failure.
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    @Override
    public void onDetach() {

    }
}
