/*
 * Binds ForgotPasswordActivity's title bar, its two edit texts, the get-code label and the next
 * button to its fields, and nulls them in unbind(). The one-argument constructor searches the
 * activity's decor view, so the content view must be set first. A missing or mistyped id throws
 * during construction, and a repeated unbind() throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). The null is the already-cleared marker.
     */
    private ForgotPasswordActivity target;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception if the view is absent or not of the
        // stated class.
        target.tbForgotPassword = Utils.findRequiredViewAsType(source, R.id.tb_forgot_password, "field 'tbForgotPassword'", TitleBar.class);
        target.etForgotPasswordUserPhone = Utils.findRequiredViewAsType(source, R.id.et_forgot_password_user_phone, "field 'etForgotPasswordUserPhone'", EditText.class);
        target.etForgotPasswordIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.et_forgot_password_identifying_code, "field 'etForgotPasswordIdentifyingCode'", EditText.class);
        target.tvForgotPasswordGetcode = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password_getcode, "field 'tvForgotPasswordGetcode'", TextView.class);
        target.btnForgotPasswordGoto = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password_goto, "field 'btnForgotPasswordGoto'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call fails at the guard.
        this.target = null;

        target.tbForgotPassword = null;
        target.etForgotPasswordUserPhone = null;
        target.etForgotPasswordIdentifyingCode = null;
        target.tvForgotPasswordGetcode = null;
        target.btnForgotPasswordGoto = null;
    }
}
