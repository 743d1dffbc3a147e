/*
 * Binds the four view fields of a MakeMoneyHolder from its row view and clears them again. Each
 * lookup goes by resource id and is checked for presence and type. unbind releases all four
 * references and may run only once per binding.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MakeMoneyHolder_ViewBinding implements Unbinder {
  private MakeMoneyHolder target;

  @UiThread
  public MakeMoneyHolder_ViewBinding(MakeMoneyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted field name goes into that message.
    target.tv_make_money_type = Utils.findRequiredViewAsType(source, R.id.tv_make_money_type, "field 'tv_make_money_type'", TextView.class);
    target.tv_make_money_time = Utils.findRequiredViewAsType(source, R.id.tv_make_money_time, "field 'tv_make_money_time'", TextView.class);
    target.iv_make_money_to = Utils.findRequiredViewAsType(source, R.id.iv_make_money_to, "field 'iv_make_money_to'", ImageView.class);
    target.iv_make_money_red_bag = Utils.findRequiredViewAsType(source, R.id.iv_make_money_red_bag, "field 'iv_make_money_red_bag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_make_money_type = null;
    target.tv_make_money_time = null;
    target.iv_make_money_to = null;
    target.iv_make_money_red_bag = null;
  }
}
