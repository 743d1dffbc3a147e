/*
 * Connects AddBankCardInputPhoneActivity's next-button field to its view by resource id, and
 * clears it again on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AddBankCardInputPhoneActivity_ViewBinding implements Unbinder {
    private AddBankCardInputPhoneActivity target;

    @UiThread
    public AddBankCardInputPhoneActivity_ViewBinding(AddBankCardInputPhoneActivity target) {
        // The decor view is the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardInputPhoneActivity_ViewBinding(AddBankCardInputPhoneActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted field name appears
        // in that message.
        target.tv_add_bank_card_phone_number_next = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_phone_number_next, "field 'tv_add_bank_card_phone_number_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardInputPhoneActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_add_bank_card_phone_number_next = null;
    }
}
