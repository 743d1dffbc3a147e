package com.jallanex.MengTai.view.order;

import android.content.Context;

/**
 * Third-party sign-in screen that binds a mobile number by SMS code. The presenter's names for
 * the same calls are the default methods at the end, each handing over to the screen's own method.
 */
public interface LoginView2 {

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

    void showTopPic(String fileKey);

    void hideTopPic();

    String getSource();

    String getUid();

    String getThirdUserId();

    String getUserName();

    String getIconUrl();

    String getGender();

    String getPhone();

    String getDistributorUuid();

    default String getMobile() {
        return getPhone();
    }

    default String getUnionId() {
        return getUid();
    }

    default String getName() {
        return getUserName();
    }

    default void onCaptchaSent() {
        onCodeSent();
    }

    default void showToast(String msg) {
        showError(msg);
    }

    default void showMessage(String msg) {
        showError(msg);
    }

    default void showSubsidyPic(String fileKey) {
        showTopPic(fileKey);
    }

    default void onSubsidyPicFailed() {
        hideTopPic();
    }

    /**
     * The binding state of the third-party account; the screen keeps none, the sign-in that
     * follows reports the outcome through onLoginSuccess or showError.
     */
    default void setBindingState(String bindingState) {
    }
}
