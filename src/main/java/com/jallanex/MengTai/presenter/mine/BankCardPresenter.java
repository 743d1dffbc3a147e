/*
 * Runs a two-step bank card flow for BindBankView: verifyBankCard checks the card details with the
 * server and hands back the verification result, then bindBankCard saves the account together with
 * the SMS code and trace number. Both methods post to fixed API paths and report failures as a
 * toast, using the server's message for a rejected request and a fixed text for a network error.
 * The view field comes from BasePresenter; detachView here leaves it as it is, and the callbacks
 * call it without a null check.
 */
package com.jallanex.MengTai.presenter.mine;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.BindBankModel;
import com.jallanex.MengTai.Model.Mine.VerifyBankResponse;
import com.jallanex.MengTai.Contract.BindBankView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class BankCardPresenter extends BasePresenter<BindBankView> {

    @Override
    public void detachView() {
    }

    public void verifyBankCard(BindBankModel params) {
        // Only the card fields are sent here; the common parameters are not added, unlike in
        // bindBankCard.
        HashMap<String,String> queryParams = new HashMap<>();
        queryParams.put("acct_type", params.getAcct_type());
        queryParams.put("userName", params.getUserName());
        queryParams.put("bankNo", params.getBankNo());//开户行名称——联行号
        queryParams.put("bankName", params.getBankName());//开户行
        // Debit and credit numbers share the bankCardNo key, so if both are set the credit card
        // number wins because it is put second.
        if (!TextUtils.isEmpty(params.getBankCardNo())) {
            queryParams.put("bankCardNo", params.getBankCardNo());//借记卡号
        }
        if (!TextUtils.isEmpty(params.getCreditCardNo())) {
            queryParams.put("bankCardNo", params.getCreditCardNo());//信用卡
        }
        // Expiry date and CVN are sent only when present, so a debit-only request carries neither.
        if (!TextUtils.isEmpty(params.getCreditCardTime())) {
            queryParams.put("expireDate", params.getCreditCardTime());//信用卡有效期
        }
        if (!TextUtils.isEmpty(params.getCredCarditCvn())) {
            queryParams.put("cvn", params.getCredCarditCvn());//信用卡安全码
        }
        queryParams.put("mobile", params.getMobile());//银行预留手机号
        queryParams.put("certNo", params.getCertNo());//身份证号
        HttpClient.getInstance().post(ApiConstants.authenBankPath, queryParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                VerifyBankResponse verifyBankResponse = JsonDataParser.parseData(responseString, VerifyBankResponse.class);
                if (verifyBankResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // On success only the inner resp object goes to showVerifyBankModel, not the
                    // whole response.
                    view.showVerifyBankModel(verifyBankResponse.getResp());
                } else {
                    view.showToast(verifyBankResponse.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    public void bindBankCard(BindBankModel bindBankParams) {
        // Here the common parameters are the base map, the holder name is sent as bankAccountName,
        // and bankCardNo always comes from the debit card field.
        HashMap<String,String> bindParams = CommonParams.getCommonParams();
        bindParams.put("bankAccountName", bindBankParams.getUserName());//开户名
        bindParams.put("bankNo", bindBankParams.getBankNo());
        bindParams.put("bankName", bindBankParams.getBankName());
        bindParams.put("bankCardNo",bindBankParams.getBankCardNo());
        bindParams.put("mobile",bindBankParams.getMobile());
        bindParams.put("smscode",bindBankParams.getSmsCode());
        bindParams.put("trac_no", bindBankParams.getTrac_no());
        bindParams.put("acct_type",bindBankParams.getAcct_type());
        HttpClient.getInstance().post(ApiConstants.saveOrUpdateBankInfoPath, bindParams, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject bindBankResponse = JsonDataParser.parseData(responseString,BaseResponseObject.class);
                if (bindBankResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    view.onBankBound();//绑定成功
                } else {
                    view.showToast(bindBankResponse.getMessage());//绑定失败
                }
            }

            @Override
            public void onNetworkError() {
                view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }
}
