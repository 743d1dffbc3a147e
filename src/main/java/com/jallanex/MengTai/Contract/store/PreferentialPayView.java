/*
 * Declares what the discount checkout screen must supply and receive: string getters for the
 * request values, loading controls, and result callbacks. The default methods map the presenter's
 * callback names onto the screen's own abstract methods, so an implementing screen writes only the
 * abstract ones.
 */
package com.jallanex.MengTai.contract.store;

import android.content.Context;

import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialMoneyResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialOrderResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialPayResponse;

/**
 * Discount checkout screen. The getters give the values of the pay request in the order
 * PreferentialModel.requestPreferentialPay takes them; the presenter's result names are the
 * default methods at the end, each handing over to the screen's own method.
 */
public interface PreferentialPayView {

    String getEmployeeUuid();

    String getCounterUuid();

    String getCustomerUuid();

    String getStoreUuid();

    String getTotalConsumption();

    String getPayTotal();

    String getNotParticipateAmount();

    String getPromotionUuid();

    String getPreferentialRate();

    String getSmallChangeFlag();

    String getWealSmallChangeFlag();

    Context getContext();

    void showLoading();

    void hideLoading();

    void onPreferentialPay(PreferentialPayResponse preferentialPayResponse);

    void onMoneyLoaded(PreferentialMoneyResponse preferentialMoneyResponse, boolean isChecked);

    void onOrderCreated(PreferentialOrderResponse response);

    void onPasswordChecked(CheckPassWordResponse checkPassWordResponse);

    void onVerifySuccess(String verifyResult);

    void onPasswordError();

    void onPayFailed(String msg);

    /**
     * Each default below only forwards its argument and adds no handling of its own, so a null
     * response reaches the screen method unchanged.
     */
    default void showPayResult(PreferentialPayResponse response) {
        onPreferentialPay(response);
    }

    /**
     * The flag passes through unchanged even though its name differs: it is isNetwork here and
     * isChecked on onMoneyLoaded.
     */
    default void showPreferentialMoney(PreferentialMoneyResponse response, boolean isNetwork) {
        onMoneyLoaded(response, isNetwork);
    }

    default void showPreferentialOrder(PreferentialOrderResponse response) {
        onOrderCreated(response);
    }

    default void onCheckPassWordResult(CheckPassWordResponse response) {
        onPasswordChecked(response);
    }

    /**
     * The password string given here reaches onVerifySuccess as its verifyResult argument.
     */
    default void onPayPasswordVerified(String password) {
        onVerifySuccess(password);
    }

    default void onPayPasswordWrong() {
        onPasswordError();
    }

    /**
     * Every toast message goes to onPayFailed, so a screen that wants a message not treated as a
     * failure must override showToast itself.
     */
    default void showToast(String msg) {
        onPayFailed(msg);
    }
}
