/*
 * Verifies a bank card and loads the list of supported banks for a BankCardView. verifyBankCard
 * builds a POST body from a BindBankModel, adds the optional card fields only when they are
 * non-empty, and posts it to the bank authentication path. loadBankList sends a GET with no
 * parameters to the system banks path. Both parse the reply with JsonDataParser and branch on the
 * success return code, passing data to the view or toasting the server message, and neither shows
 * a loading indicator.
 */
package com.jallanex.MengTai.presenter.mine;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.BankCardView;
import com.jallanex.MengTai.Model.Mine.BankListResponse;
import com.jallanex.MengTai.Model.Mine.BindBankModel;
import com.jallanex.MengTai.Model.Mine.VerifyBankResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class BindBankPresenter extends BasePresenter<BankCardView> {

    public void verifyBankCard(BindBankModel bankModel) {
        // Starts from an empty map, so the common parameters that other presenters send are not
        // part of this request.
        HashMap<String, String> map = new HashMap<>();
        map.put("acct_type", bankModel.getAcct_type());
        map.put("userName", bankModel.getUserName());
        map.put("bankNo", bankModel.getBankNo());
        map.put("bankName", bankModel.getBankName());
        // TextUtils.isEmpty treats null and "" alike, so a missing card number leaves the key out
        // entirely.
        if (!TextUtils.isEmpty(bankModel.getBankCardNo())) {
            map.put("bankCardNo", bankModel.getBankCardNo());
        }
        // a credit card number, when given, replaces the bank card number
        if (!TextUtils.isEmpty(bankModel.getCreditCardNo())) {
            map.put("bankCardNo", bankModel.getCreditCardNo());
        }
        // Expiry date and CVN are added only when present, so a request without credit card
        // details carries neither key.
        if (!TextUtils.isEmpty(bankModel.getCreditCardTime())) {
            map.put("expireDate", bankModel.getCreditCardTime());
        }
        if (!TextUtils.isEmpty(bankModel.getCredCarditCvn())) {
            map.put("cvn", bankModel.getCredCarditCvn());
        }
        // Mobile and certificate number are put without checks, whatever the model holds.
        map.put("mobile", bankModel.getMobile());
        map.put("certNo", bankModel.getCertNo());
        HttpClient.getInstance().post(ApiConstants.authenBankPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                VerifyBankResponse verifyBankModel = JsonDataParser.parseData(response, VerifyBankResponse.class);
                if (verifyBankModel.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.showVerifyBank(verifyBankModel); }
                } else {
                    if (view != null) { view.showToast(verifyBankModel.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.showToast("网络错误，请稍后再试"); }
            }
        });
    }

    public void loadBankList() {
        // Passes null as the parameter map, so no common parameters go with this request; on
        // success only the banks list reaches the view, not the whole response.
        HttpClient.getInstance().get(ApiConstants.sysBanksPath, null, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                BankListResponse bankList = JsonDataParser.parseData(response, BankListResponse.class);
                if (bankList.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.showBankList(bankList.getBanks()); }
                } else {
                    if (view != null) { view.showToast(bankList.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) { view.showToast("网络错误，请稍后再试"); }
            }
        });
    }

    @Override
    public void detachView() {

    }
}
