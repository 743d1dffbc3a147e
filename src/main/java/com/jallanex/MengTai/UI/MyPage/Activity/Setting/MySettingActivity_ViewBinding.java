/*
 * Binds the six annotated view fields of MySettingActivity to views found by id in a source view,
 * and clears them again. The one-argument constructor uses the activity window's decor view as the
 * source, so it must run after the content view is set. unbind nulls every field and may run once
 * per binding.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;

public class MySettingActivity_ViewBinding implements Unbinder {
    private MySettingActivity target;

    @UiThread
    public MySettingActivity_ViewBinding(MySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type; the quoted field
        // name labels that failure.
        target.userBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_setting_user_info, "field 'userBaseInfo'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.ll_setting_address, "field 'address'", LinearLayout.class);
        target.systemSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting_system, "field 'systemSetting'", LinearLayout.class);
        target.accountSecurity = Utils.findRequiredViewAsType(source, R.id.ll_setting_account_security, "field 'accountSecurity'", LinearLayout.class);
        target.btnSystemSettingLogout = Utils.findRequiredViewAsType(source, R.id.btn_my_setting_logout, "field 'btnSystemSettingLogout'", Button.class);
        target.csMessage = Utils.findRequiredViewAsType(source, R.id.cs_message, "field 'csMessage'", CustomSwitch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySettingActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields, so a second unbind
        // throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userBaseInfo = null;
        target.address = null;
        target.systemSetting = null;
        target.accountSecurity = null;
        target.btnSystemSettingLogout = null;
        target.csMessage = null;
    }
}
