/*
 * Forwards a nickname, gender and birthday update to a CustomerInfoUpdater and reports the result
 * to an AccountActionView through onCustomerInfoUpdated or onCustomerInfoUpdateFailed. The failure
 * callback carries no message, so the view learns only that the update failed.
 */
package com.jallanex.MengTai.presenter.mine;

import android.os.Handler;

import com.jallanex.MengTai.Contract.ChangeInfo.AccountActionView;
import com.jallanex.MengTai.callback.ToggleCallback;
import com.jallanex.MengTai.customer.CustomerInfoUpdater;

public class OrderActionPresenter {

    private AccountActionView view;
    private CustomerInfoUpdater model;
    private Handler handler = new Handler();

    public OrderActionPresenter(AccountActionView view) {
        this.view = view;
        this.model = new CustomerInfoUpdater();
    }

    /**
     * Arguments are passed straight through to the updater with no checks, and neither callback
     * checks the view for null.
     */
    public void updateCustomerInfo(String nickName, String gender, String birthday) {
        model.updateCustomerInfo(nickName, gender, birthday, new ToggleCallback() {
            @Override
            public void onSuccess() {
                view.onCustomerInfoUpdated();
            }

            @Override
            public void onFailure() {
                view.onCustomerInfoUpdateFailed();
            }
        });
    }

}
