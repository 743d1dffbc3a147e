/*
 * Binds the seven view fields of SmallChangeExpressiveActivity from a root view by resource ID and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout
 * must match these IDs.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SmallChangeExpressiveActivity_ViewBinding implements Unbinder {
  private SmallChangeExpressiveActivity target;

  @UiThread
  public SmallChangeExpressiveActivity_ViewBinding(SmallChangeExpressiveActivity target) {
    // Requires the activity's content view to be set already, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallChangeExpressiveActivity_ViewBinding(SmallChangeExpressiveActivity target, View source) {
    this.target = target;

    target.tv_expressive = Utils.findRequiredViewAsType(source, R.id.tv_expressive, "field 'tv_expressive'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.iv_check_bank_card = Utils.findRequiredViewAsType(source, R.id.iv_check_bank_card, "field 'iv_check_bank_card'", ImageView.class);
    target.tv_check_bank = Utils.findRequiredViewAsType(source, R.id.tv_check_bank, "field 'tv_check_bank'", TextView.class);
    target.tv_small_change_str = Utils.findRequiredViewAsType(source, R.id.tv_small_change_str, "field 'tv_small_change_str'", TextView.class);
    target.tv_max_money = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tv_max_money'", TextView.class);
    target.ll_check_bank = Utils.findRequiredViewAsType(source, R.id.ll_check_bank, "field 'll_check_bank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallChangeExpressiveActivity target = this.target;
    // unbind works once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.tv_expressive = null;
    target.et_amount = null;
    target.iv_check_bank_card = null;
    target.tv_check_bank = null;
    target.tv_small_change_str = null;
    target.tv_max_money = null;
    target.ll_check_bank = null;
  }
}
