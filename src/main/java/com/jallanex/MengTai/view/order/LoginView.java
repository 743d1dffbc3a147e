/*
 * Two-way contract between a presenter and the login screen: the screen supplies its input through
 * the getters (account credentials, then the third-party profile from getSource to getGender), and
 * the presenter answers through the on... callbacks and the loading toggles.
 */
package com.jallanex.MengTai.view.order;

import android.content.Context;

import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Model.User.UserThirdLoginResponse;

/**
 * Login screen: account and third-party sign-in.
 */
public interface LoginView {

    String getUsername();

    String getPassword();

    void onLoginSuccess(UserModel userModel);

    void onLoginFailed(String error);

    /**
     * Receives the whole reply, including its bindingState, mobile and password.
     */
    void onThirdLoginResult(UserThirdLoginResponse userModel);

    void onAdsLoaded(GetAdsResponse getAdsResponse);

    String getSource();

    String getUid();

    String getUnionId();

    String getName();

    String getIconUrl();

    String getGender();

    void showLoading();

    void hideLoading();

    Context getContext();

    void onRequestError(String msg);
}
