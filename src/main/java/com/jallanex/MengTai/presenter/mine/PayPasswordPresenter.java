/*
 * Handles three payment-password actions for a SettingView: a withdrawal that needs the password,
 * a check of the current pay password, and setting a new one. Each method shows the loading
 * indicator and posts the common parameters plus its own fields through HttpClient. The indicator
 * is hidden on either outcome, and then the method either calls a success method on the view or
 * shows a toast. A return_code other than ResultCode.SUCCESS_CODE shows the server's message. A
 * network failure shows a fixed message.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPayPassWordResponse;
import com.jallanex.MengTai.Contract.SettingView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class PayPasswordPresenter extends BasePresenter<SettingView> {
    @Override
    public void loadData() {

    }


    /**
     * All three values are sent exactly as given. amount is not parsed or range-checked here, so
     * formatting and limits are left to the caller and the server.
     */
    public void withdraw(String amount, String bankNo, String password) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("amount", amount);
        params.put("bankNo", bankNo);
        params.put("password", password);

        HttpClient.getInstance().post(ApiConstants.changeWithdrawalsPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                // Only the shared base fields are read, since success here carries nothing beyond
                // the return code.
                BaseResponseObject response = GsonUtils.parseObject(json, BaseResponseObject.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onWithdrawSuccess();
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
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
     * A successful request and a valid password are separate results. The request can succeed
     * while the code field is not true, which the view receives as an invalid password.
     */
    public void checkPayPassword(String pay_password) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        // The server key is passWord with a capital W, unlike the password key used by withdraw.
        params.put("passWord", pay_password);

        HttpClient.getInstance().post(ApiConstants.checkPayPasswordPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                CheckPayPassWordResponse checkPayPassWordResponse = GsonUtils.parseObject(json, CheckPayPassWordResponse.class);
                if (checkPayPassWordResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // Compares against the string true from the constant's side. A null code, or
                    // any value such as false, falls through to onPasswordInvalid.
                    if ("true".equals(checkPayPassWordResponse.getCode())) {
                        if (view != null) {
                            view.onPasswordValid();
                        }
                    } else {
                        if (view != null) {
                            view.onPasswordInvalid();
                        }
                    }
                } else {
                    if (view != null) {
                        view.showToast(checkPayPassWordResponse.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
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
     * Takes only the new password. The request carries no old password.
     */
    public void updatePayPassword(String new_password) {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        // The mobile number comes from the stored user model, not from a parameter, so a user
        // model must be in LocalStore before this is called.
        params.put("mobile", LocalStore.getUserModel().getMobile());
        params.put("newPayPassword", new_password);

        // This call uses a literal path, unlike the other calls that take their paths from
        // ApiConstants.
        HttpClient.getInstance().post("updatePayPassword", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (view != null) {
                    view.hideLoading();
                }
                // Parsed as BaseResponseObject, as in withdraw, so the view gets no data beyond
                // success or the server's message.
                BaseResponseObject updatePayPassWordResponse = GsonUtils.parseObject(json, BaseResponseObject.class);
                if (updatePayPassWordResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onPayPasswordUpdated();
                    }
                } else {
                    if (view != null) {
                        view.showToast(updatePayPassWordResponse.getMessage());
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }
}
