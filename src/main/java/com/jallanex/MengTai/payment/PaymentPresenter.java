/*
 * Presenter for the payment screen: each public method builds a parameter map from the common
 * parameters, sends one request through the HttpClient singleton, parses the JSON reply with
 * GsonUtils and reports to the attached PaymentView. A reply counts as success when its return
 * code equals ResultCode.SUCCESS_CODE; the parsed data or a success signal then goes to the view,
 * otherwise the server's message is toasted, and a transport error toasts a fixed network-error
 * text. The methods share no state besides the inherited view, which is checked for null before
 * each use, so a reply that arrives with no view attached is dropped. Bank-info,
 * captcha-validation and WeChat requests also wrap the call in showLoading and hideLoading.
 */
package com.jallanex.MengTai.payment;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.Model.ShopCartPage.WeChatOrderInfoResponse;
import com.jallanex.MengTai.Model.ShopCartPage.XingYeRespModel;
import com.jallanex.MengTai.shopcart2.PaymentView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.Order.GetPayTypeResponse;
import com.jallanex.SDK.Model.Order.OrderSuccessResponse;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class PaymentPresenter extends BasePresenter<PaymentView> {

    @Override
    public void onCreate() {
        // Payment types are fetched as soon as the presenter is initialised (BaseActivity calls
        // onCreate once the screen is set up).
        loadPayTypes();
    }

    /**
     * 加载支付方式
     */
    public void loadPayTypes() {
        HashMap<String, String> params = new HashMap<>();

        // Common parameters are copied into a fresh map here, while the other methods put their
        // own keys straight into the map that getCommonParams returns.
        params.putAll(CommonParams.getCommonParams());

        // Posts with only the common parameters; on a success code the whole parsed
        // GetPayTypeResponse goes to showPayTypes, otherwise the server message is toasted.
        HttpClient.getInstance().post(ApiConstants.payTypePath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                GetPayTypeResponse response = GsonUtils.parseObject(result, GetPayTypeResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showPayTypes(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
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
     * 支付宝签名订单
     *
     * @param payOrderId 订单编号
     */
    public void requestAlipaySignOrder(String payOrderId, String orderType, String payMainNo,String clickCount) {
        HashMap<String, String> params = new HashMap<>();

        params.putAll(CommonParams.getCommonParams());
        params.put("payOrderId", payOrderId);
        params.put("orderType", orderType);
        params.put("clickCount", clickCount);
        // payMainNo is always sent here: null or empty becomes an empty string, unlike
        // submitXingYePayment, which leaves the key out.
        if (!TextUtils.isEmpty(payMainNo)) {
            params.put("payMainNo", payMainNo);
        } else {
            params.put("payMainNo", "");
        }

        // Unlike the ApiConstants-based calls, this is a GET to a literal endpoint name; only the
        // reply's signOrderInfo string is handed to startAlipay.
        HttpClient.getInstance().get("getAlipaySignOrderInfo", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                OrderSuccessResponse response = GsonUtils.parseObject(result, OrderSuccessResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.startAlipay(response.getSignOrderInfo());
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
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
     * 提交兴业支付
     *
     * @param orderIds      orderId列表
     * @param payMainNo     支付编号，为空时不提交
     * @param overageMoney  金额
     * @param payType       支付途径
     * @param clickCount    点击计数
     */
    public void submitXingYePayment(String orderIds, String payMainNo, String overageMoney, String payType, String clickCount) {

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderIds", orderIds);
        // A null or empty payMainNo leaves the key out of the request entirely instead of sending
        // it blank.
        if (!TextUtils.isEmpty(payMainNo)) {
            params.put("payMainNo", payMainNo);
        }
        // overageMoney, payType and clickCount are passed through as given, with no formatting or
        // validation in this method.
        params.put("overageMoney", overageMoney);
        params.put("payType", payType);
        params.put("clickCount", clickCount);

        HttpClient.getInstance().post(ApiConstants.payOrderPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                XingYeRespModel XingYeRespModel = GsonUtils.parseObject(result, XingYeRespModel.class);
                // On a success code the view opens the pay-success screen.
                if (XingYeRespModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onPaySuccess();
                    }
                } else {
                    if (view != null) {
                        // The failure toast prefers respMsg and falls back to the generic message;
                        // for example, respMsg "" with message set shows message.
                        if (!TextUtils.isEmpty(XingYeRespModel.getRespMsg())) {
                            view.showToast(XingYeRespModel.getRespMsg());
                        } else {
                            view.showToast(XingYeRespModel.getMessage());
                        }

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
     * 提交O2O订单支付
     *
     * @param orderUuid     订单编号
     * @param type          请求类型
     * @param payMainNo     支付编号
     * @param payMoney      支付金额
     * @param clickCount    点击计数
     */
    public void submitOrderPayment(String orderUuid, String type, String payMainNo, String payMoney, String clickCount) {

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderUuid);
        params.put("type", type);
        // payMainNo is stored with no emptiness check, so a null argument enters the map as a null
        // value.
        params.put("payMainNo", payMainNo);
        params.put("payMoney", payMoney);
        params.put("clickCount", clickCount);

        // Posts to o2OPayPath; the reply handling matches submitXingYePayment, including the
        // respMsg-before-message fallback for the toast.
        HttpClient.getInstance().post(ApiConstants.o2OPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                XingYeRespModel XingYeRespModel = GsonUtils.parseObject(result, XingYeRespModel.class);
                if (XingYeRespModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onPaySuccess();
                    }
                } else {
                    if (view != null) {
                        if (!TextUtils.isEmpty(XingYeRespModel.getRespMsg())) {
                            view.showToast(XingYeRespModel.getRespMsg());
                        } else {
                            view.showToast(XingYeRespModel.getMessage());
                        }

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
     * 提交订单支付
     *
     * @param orderUuid     订单编号
     * @param type          请求类型
     * @param payMainNo     支付编号
     * @param payMoney      支付金额
     * @param clickCount    点击计数
     */
    public void submitUnionPayment(String orderUuid, String type, String payMainNo, String payMoney, String clickCount) {

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("orderUuid", orderUuid);
        params.put("type", type);
        params.put("payMainNo", payMainNo);
        params.put("payMoney", payMoney);
        params.put("clickCount", clickCount);

        // Same parameters and reply handling as submitOrderPayment; the only difference is the
        // target path, orderPayPath.
        HttpClient.getInstance().post(ApiConstants.orderPayPath, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                XingYeRespModel XingYeRespModel = GsonUtils.parseObject(result, XingYeRespModel.class);
                if (XingYeRespModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.onPaySuccess();
                    }
                } else {
                    if (view != null) {
                        if (!TextUtils.isEmpty(XingYeRespModel.getRespMsg())) {
                            view.showToast(XingYeRespModel.getRespMsg());
                        } else {
                            view.showToast(XingYeRespModel.getMessage());
                        }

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
     * Fetches bank info with only the common parameters, showing the loading indicator from before
     * the request until a reply or error arrives.
     */
    public void loadBankInfo() {

        if (view != null) {
            view.showLoading();
        }

        HashMap<String, String> commonParams = CommonParams.getCommonParams();
        HttpClient.getInstance().post(ApiConstants.bankInfoPath, commonParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                // The indicator is hidden before the reply is parsed, so it clears whether or not
                // the return code is a success.
                if (view != null) {
                    view.hideLoading();
                }

                GetBankInfoResponse response = GsonUtils.parseObject(result, GetBankInfoResponse.class);
                if (response.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {

                    if (view != null) {
                        view.showBankInfo(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {

                // On a transport failure the indicator has to be hidden here as well, because
                // onSuccess does not run on that path.
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }

        });
    }

    /**
     * 获取手机验证码
     *
     * @param mobile 手机号码
     */
    public void sendMobileCode(String mobile) {

        HashMap<String, String> params = CommonParams.getCommonParams();
        params.put("mobile", mobile);
        // Sends the code request by GET to a literal endpoint name and, unlike the methods around
        // it, shows no loading indicator.
        HttpClient.getInstance().get("getMobileCodeForO2O", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                UserRegisterModel model = GsonUtils.parseObject(result, UserRegisterModel.class);
                // This model's code is read through getReturnCode rather than getReturn_code; on
                // success the whole UserRegisterModel goes to showUserRegister.
                if (model.getReturnCode().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        view.showUserRegister(model);
                    }
                } else {
                    if (view != null) {
                        view.showToast(model.getMessage());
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
     * 验证验证码
     * @param mobile 手机号码
     * @param sessionId 会话编号
     * @param captcha 验证码
     * @param type 验证码类型
     */
    public void validateCaptcha(String mobile,String sessionId,String captcha,String type){

        if(view != null){
            view.showLoading();
        }

        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("mobile",mobile);
        params.put("captcha",captcha);
        params.put("type",type);
        params.put("sessionId",sessionId);

        // Checks the captcha by GET to validateCode; all four inputs are sent as given, with no
        // checks in this method.
        HttpClient.getInstance().get("validateCode", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if(view != null){
                    view.hideLoading();
                }

                // The reply is parsed only as BaseResponseObject, since just its return code and
                // message are read.
                BaseResponseObject object = GsonUtils.parseObject(result,BaseResponseObject.class);
                if(object.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                   if(view != null){
                       // onCaptchaValidated carries no data; the view learns only that the code
                       // was accepted.
                       view.onCaptchaValidated();
                   }
                }else{
                    if(view != null){
                        view.showToast(object.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if(view != null){
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }

        });
    }

    /**
     * 加载微信支付订单信息
     * @param payMainNo 支付编号
     * @param orderType 订单类型
     * @param clickCount 点击计数
     */
    public void loadWeChatOrderInfo(String payMainNo, String orderType, String clickCount){

        if(view != null){
            view.showLoading();
        }

        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("payMainNo",payMainNo);
        params.put("orderType",orderType);
        params.put("clickCount",clickCount);

        // Posts payMainNo, orderType and clickCount to weixinAppPayPath; on success the whole
        // WeChatOrderInfoResponse goes to showWeChatOrderInfo.
        HttpClient.getInstance().post(ApiConstants.weixinAppPayPath,params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // Parsing happens inside the null check, so with no view attached the reply is not
                // parsed at all, unlike the other methods, which parse before checking the view.
                if(view != null){
                    view.hideLoading();
                    WeChatOrderInfoResponse response = GsonUtils.parseObject(result,WeChatOrderInfoResponse.class);
                    if(response.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                        view.showWeChatOrderInfo(response);
                    }else{
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                // As in the other loading-wrapped requests, a transport error hides the indicator
                // before the toast, since onSuccess never runs.
                if(view != null){
                    view.hideLoading();
                    view.showToast("网络异常，请稍后再试");
                }
            }
        });
    }
}
