package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for the withdraw and pay password screen; each action reports back without data.
 */
public interface SettingView extends BaseView{
    void onPayPasswordUpdated();
    void onPasswordInvalid();
    void onWithdrawSuccess();
    void onPasswordValid();
}
