/*
 * Loads two account-security results for the attached view: loadData fetches the data passed to
 * showAccountSecurity, and loadCheckPassword calls hasPayPasswordPath for showCheckPassWord. Both
 * post only the common parameters. Both callbacks hide loading, parse with GsonUtils, then show
 * either the typed result or the server message. Every view access is null-checked, so a reply
 * that arrives after the view is gone is still parsed but touches no UI.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.AccountSecurityView;
import com.jallanex.MengTai.Model.Mine.AccountSecurityResponse;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AccountSecurityPresenter
extends BasePresenter<AccountSecurityView> {
    @Override
    public void loadData() {
        if (this.view != null) {
            this.view.showLoading();
        }
        // Copies the common parameters with putAll, so this request's map is a separate object
        // from the one CommonParams returns.
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        // Only the common parameters are posted; no field specific to this screen is added.
        HttpClient.getInstance().post(ApiConstants.customerSafetyPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.hideLoading();
                }
                // Parsing happens outside the view check, so the response is parsed even when no
                // view is attached.
                AccountSecurityResponse accountSecurityResponse = GsonUtils.parseObject(response, AccountSecurityResponse.class);
                // Only an exact match with ResultCode.SUCCESS_CODE leads to showAccountSecurity;
                // any other code shows the message instead.
                if (accountSecurityResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (AccountSecurityPresenter.this.view != null) {
                        AccountSecurityPresenter.this.view.showAccountSecurity(accountSecurityResponse);
                    }
                } else if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.showToast(accountSecurityResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.hideLoading();
                }
                // hideLoading and the toast each have their own null check, and each reads the
                // view field at the moment it runs.
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * Follows the same flow as loadData, but posts to hasPayPasswordPath and passes the parsed
     * CheckPassWordResponse to showCheckPassWord.
     */
    public void loadCheckPassword() {
        if (this.view != null) {
            this.view.showLoading();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.hasPayPasswordPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.hideLoading();
                }
                CheckPassWordResponse checkPassWordResponse = GsonUtils.parseObject(response, CheckPassWordResponse.class);
                if (checkPassWordResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (AccountSecurityPresenter.this.view != null) {
                        AccountSecurityPresenter.this.view.showCheckPassWord(checkPassWordResponse);
                    }
                } else if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.showToast(checkPassWordResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.hideLoading();
                }
                if (AccountSecurityPresenter.this.view != null) {
                    AccountSecurityPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

}
