/*
 * Two-way contract of the binding screen: a presenter reads the third-party profile and the phone
 * number from the getters, and drives the code button, the loading state, the top picture and the
 * results through the other methods.
 */
package com.jallanex.MengTai.view.order;

import android.content.Context;

/**
 * Third-party sign-in screen that binds a mobile number by SMS code.
 */
public interface LoginView2 {

    /**
     * Called once a code is requested, so the user cannot ask again while one is pending.
     */
    void disableGetCodeButton();

    Context getViewContext();

    void initListener();

    void showLoading();

    void hideLoading();

    void showCodeError(String msg);

    void showError(String msg);

    void onBindSuccess(String msg);

    void onCodeSent();

    void onLoginSuccess();

    /**
     * Takes a file key, not a finished address; hideTopPic is the way back.
     */
    void showTopPic(String fileKey);

    void hideTopPic();

    /**
     * From here on, the values a presenter reads to build the binding request.
     */
    String getSource();

    String getUid();

    String getThirdUserId();

    String getUserName();

    String getIconUrl();

    String getGender();

    String getPhone();

    String getDistributorUuid();

    /**
     * The binding state of the third-party account; the screen keeps none, the sign-in that
     * follows reports the outcome through onLoginSuccess or showError.
     */
    default void setBindingState(String bindingState) {
    }
}
