/*
 * Binds CheckBankCardActivity's add-card area, bank picture, name, action label, no-card text and
 * card row to their views, and clears them all on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CheckBankCardActivity_ViewBinding implements Unbinder {
    private CheckBankCardActivity target;

    @UiThread
    public CheckBankCardActivity_ViewBinding(CheckBankCardActivity target) {
        // Searches the window's decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckBankCardActivity_ViewBinding(CheckBankCardActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view type differs, and the
        // message names the field.
        target.ll_check_bank_card_add_card = Utils.findRequiredViewAsType(source, R.id.ll_check_bank_card_add_card, "field 'll_check_bank_card_add_card'", LinearLayout.class);
        // Field names differ from the view ids here: for example, ivBankPic is bound to
        // iv_check_bank_card.
        target.ivBankPic = Utils.findRequiredViewAsType(source, R.id.iv_check_bank_card, "field 'ivBankPic'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_check_bank, "field 'tvBankName'", TextView.class);
        target.tvBankString = Utils.findRequiredViewAsType(source, R.id.tv_check_bank_string, "field 'tvBankString'", TextView.class);
        target.tvBankNoBank = Utils.findRequiredViewAsType(source, R.id.tv_check_bank_no_bank, "field 'tvBankNoBank'", TextView.class);
        target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'llBank'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckBankCardActivity target = this.target;
        // Unbinding clears target first, so a second call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_check_bank_card_add_card = null;
        target.ivBankPic = null;
        target.tvBankName = null;
        target.tvBankString = null;
        target.tvBankNoBank = null;
        target.llBank = null;
    }
}
