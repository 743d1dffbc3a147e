/*
 * Connects AddBankCardInputCardNumberActivity's next-button field to its view by resource id, and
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

public class AddBankCardInputCardNumberActivity_ViewBinding implements Unbinder {
    private AddBankCardInputCardNumberActivity target;

    @UiThread
    public AddBankCardInputCardNumberActivity_ViewBinding(AddBankCardInputCardNumberActivity target) {
        // The decor view is the root of the lookup, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardInputCardNumberActivity_ViewBinding(AddBankCardInputCardNumberActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a TextView; the quoted text
        // names the field in that message.
        target.tv_add_bank_card_card_number_next = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_card_number_next, "field 'tv_add_bank_card_card_number_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardInputCardNumberActivity target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_add_bank_card_card_number_next = null;
    }
}
