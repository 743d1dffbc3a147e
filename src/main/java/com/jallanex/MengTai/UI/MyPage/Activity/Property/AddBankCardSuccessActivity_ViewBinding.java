/*
 * Connects AddBankCardSuccessActivity's title bar field to its view, and disconnects it on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class AddBankCardSuccessActivity_ViewBinding implements Unbinder {
    private AddBankCardSuccessActivity target;

    @UiThread
    public AddBankCardSuccessActivity_ViewBinding(AddBankCardSuccessActivity target) {
        // When no view is given, lookups search the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardSuccessActivity_ViewBinding(AddBankCardSuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TitleBar.
        target.tb_add_bank_card_success = Utils.findRequiredViewAsType(source, R.id.tb_add_bank_card_success, "field 'tb_add_bank_card_success'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardSuccessActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_add_bank_card_success = null;
    }
}
