/*
 * Assigns the order activity's three view fields from a root view and clears them on unbind, which
 * may run only once.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;

public class TakeOutOrderActivity_ViewBinding implements Unbinder {
  private TakeOutOrderActivity target;

  @UiThread
  public TakeOutOrderActivity_ViewBinding(TakeOutOrderActivity target) {
    // Searches from the decor view, which holds the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutOrderActivity_ViewBinding(TakeOutOrderActivity target, View source) {
    this.target = target;

    // This id must resolve to a CustomSwitch; a missing id throws, with the quoted field name in
    // the message.
    target.customSwitch = Utils.findRequiredViewAsType(source, R.id.cs_take_out_order, "field 'customSwitch'", CustomSwitch.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_take_out_order_bill, "field 'llOrderDetail'", LinearLayout.class);
    target.llOrderPromotion = Utils.findRequiredViewAsType(source, R.id.ll_take_out_order_promotion, "field 'llOrderPromotion'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TakeOutOrderActivity target = this.target;
    // A cleared binding rejects further unbind calls with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customSwitch = null;
    target.llOrderDetail = null;
    target.llOrderPromotion = null;
  }
}
