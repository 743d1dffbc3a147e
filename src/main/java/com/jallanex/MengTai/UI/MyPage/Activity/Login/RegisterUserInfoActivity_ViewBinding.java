/*
 * Butter Knife binding that assigns each annotated view field of RegisterUserInfoActivity from the
 * layout and later clears them. The one-argument constructor uses the window's decor view as the
 * search root; the two-argument form accepts any root view. Every lookup is required, so a missing
 * id or a view of the wrong type fails at bind time instead of leaving a null field. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class RegisterUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as already cleared.
     */
    private RegisterUserInfoActivity target;

    @UiThread
    public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target) {
        // Searches the whole window content, so setContentView must have run before this binding
        // is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterUserInfoActivity_ViewBinding(RegisterUserInfoActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when a lookup fails.
        target.ll_user_info_sex = Utils.findRequiredViewAsType(source, R.id.ll_user_info_sex, "field 'll_user_info_sex'", LinearLayout.class);
        target.tb_register_user_info = Utils.findRequiredViewAsType(source, R.id.tb_register_user_info, "field 'tb_register_user_info'", TitleBar.class);
        target.tvUserInfoMane = Utils.findRequiredViewAsType(source, R.id.tv_user_info_mane, "field 'tvUserInfoMane'", TextView.class);
        target.llUserInfoName = Utils.findRequiredViewAsType(source, R.id.ll_user_info_name, "field 'llUserInfoName'", LinearLayout.class);
        target.tvUserInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'tvUserInfoSex'", TextView.class);
        target.tvUserInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_user_info_city, "field 'tvUserInfoCity'", TextView.class);
        target.llUserInfoCity = Utils.findRequiredViewAsType(source, R.id.ll_user_info_city, "field 'llUserInfoCity'", LinearLayout.class);
        target.tvUserInfoSecurityOne = Utils.findRequiredViewAsType(source, R.id.tv_user_info_security_one, "field 'tvUserInfoSecurityOne'", TextView.class);
        target.llUserInfoSecurityOne = Utils.findRequiredViewAsType(source, R.id.ll_user_info_security_one, "field 'llUserInfoSecurityOne'", LinearLayout.class);
        target.etUserInfoSecurityOne = Utils.findRequiredViewAsType(source, R.id.et_user_info_security_one, "field 'etUserInfoSecurityOne'", EditText.class);
        target.tvUserInfoSecurityTwo = Utils.findRequiredViewAsType(source, R.id.tv_user_info_security_two, "field 'tvUserInfoSecurityTwo'", TextView.class);
        target.llUserInfoSecurityTwo = Utils.findRequiredViewAsType(source, R.id.ll_user_info_security_two, "field 'llUserInfoSecurityTwo'", LinearLayout.class);
        target.etUserInfoSecurityTwo = Utils.findRequiredViewAsType(source, R.id.et_user_info_security_two, "field 'etUserInfoSecurityTwo'", EditText.class);
        target.tvUserInfoSecurityThree = Utils.findRequiredViewAsType(source, R.id.tv_user_info_security_three, "field 'tvUserInfoSecurityThree'", TextView.class);
        target.llUserInfoSecurityThree = Utils.findRequiredViewAsType(source, R.id.ll_user_info_security_three, "field 'llUserInfoSecurityThree'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.etUserInfoSecurityThree = Utils.findRequiredViewAsType(source, R.id.et_user_info_security_three, "field 'etUserInfoSecurityThree'", EditText.class);
        target.btnUserInfoSecurityNext = Utils.findRequiredViewAsType(source, R.id.btn_user_info_security_next, "field 'btnUserInfoSecurityNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and nulled before the fields are cleared, so a second unbind call
        // throws instead of clearing again.
        RegisterUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field means the activity no longer references views from this layout
        // after unbind.
        target.ll_user_info_sex = null;
        target.tb_register_user_info = null;
        target.tvUserInfoMane = null;
        target.llUserInfoName = null;
        target.tvUserInfoSex = null;
        target.tvUserInfoCity = null;
        target.llUserInfoCity = null;
        target.tvUserInfoSecurityOne = null;
        target.llUserInfoSecurityOne = null;
        target.etUserInfoSecurityOne = null;
        target.tvUserInfoSecurityTwo = null;
        target.llUserInfoSecurityTwo = null;
        target.etUserInfoSecurityTwo = null;
        target.tvUserInfoSecurityThree = null;
        target.llUserInfoSecurityThree = null;
        target.llTop = null;
        target.etUserInfoSecurityThree = null;
        target.btnUserInfoSecurityNext = null;
    }
}
