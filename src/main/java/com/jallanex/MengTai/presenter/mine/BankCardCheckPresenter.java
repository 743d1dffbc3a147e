/*
 * Fetches the user's bank card information for an ICheckBankCardView with a GET to the bank info
 * path, sending only the common parameters. Loading is shown before the request and hidden in both
 * callbacks. A success return code passes the parsed GetBankInfoResponse to getBankInfo, and any
 * other code toasts the server message.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.ICheckBankCardView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class BankCardCheckPresenter extends BasePresenter<ICheckBankCardView> {

    public void loadBankInfo() {
        if (view != null) { view.showLoading(); }
        // The map from getCommonParams is passed as is without a copy, since this method adds no
        // keys of its own.
        HashMap<String, String> map = CommonParams.getCommonParams();
        HttpClient.getInstance().get(ApiConstants.bankInfoPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view != null) { view.hideLoading(); }
                GetBankInfoResponse bankInfoResponse = GsonUtils.parseObject(response, GetBankInfoResponse.class);
                if (bankInfoResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) { view.getBankInfo(bankInfoResponse); }
                } else {
                    if (view != null) { view.showToast(bankInfoResponse.getMessage()); }
                }
            }

            @Override
            public void onNetworkError() {
                // Both steps sit under one null check, so a view that is gone receives neither.
                if (view != null) {
                    view.hideLoading();
                    view.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    @Override
    public void detachView() {
    }
}
