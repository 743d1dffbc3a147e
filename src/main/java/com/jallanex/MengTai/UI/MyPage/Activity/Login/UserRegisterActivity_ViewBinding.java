/*
 * Connects UserRegisterActivity's four @BindView fields to their views by resource id, and clears
 * them again on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
    private UserRegisterActivity target;

    @UiThread
    public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserRegisterActivity_ViewBinding(UserRegisterActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType finds the view by id and casts it. The quoted field
        // name goes into the exception it throws when the view is missing.
        target.et_register_user_phone = Utils.findRequiredViewAsType(source, R.id.et_register_user_phone, "field 'et_register_user_phone'", EditText.class);
        target.et_register_identifying_code = Utils.findRequiredViewAsType(source, R.id.et_register_identifying_code, "field 'et_register_identifying_code'", EditText.class);
        target.tv_register_getcode = Utils.findRequiredViewAsType(source, R.id.tv_register_getcode, "field 'tv_register_getcode'", TextView.class);
        target.btn_register_goto = Utils.findRequiredViewAsType(source, R.id.btn_register_goto, "field 'btn_register_goto'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRegisterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so later calls see the cleared
        // state.
        this.target = null;

        target.et_register_user_phone = null;
        target.et_register_identifying_code = null;
        target.tv_register_getcode = null;
        target.btn_register_goto = null;
    }
}
