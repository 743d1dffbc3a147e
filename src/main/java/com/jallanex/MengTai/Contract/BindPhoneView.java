package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;

/**
 * View contract for the message notification switch; the switch state arrives as a string.
 */
public interface BindPhoneView extends BaseView {
    void showInformationSwitch(String switchState);
    void onInformationSwitchSaved();
}
