/*
 * Connects AddBankCardInputCodeActivity's four view fields (mobile hint, code input, resend and
 * confirm) to their views by resource id, and clears them on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AddBankCardInputCodeActivity_ViewBinding implements Unbinder {
    private AddBankCardInputCodeActivity target;

    @UiThread
    public AddBankCardInputCodeActivity_ViewBinding(AddBankCardInputCodeActivity target) {
        // The decor view is used as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardInputCodeActivity_ViewBinding(AddBankCardInputCodeActivity target, View source) {
        this.target = target;

        // Field names differ from the ids here; the quoted field name is used in the exception
        // thrown when a view is missing or has the wrong type.
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile_mobile, "field 'tvMobile'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_mobile, "field 'etVerifyCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile, "field 'tvGetCode'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_code_next, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardInputCodeActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;
        target.etVerifyCode = null;
        target.tvGetCode = null;
        target.tvConfirm = null;
    }
}
