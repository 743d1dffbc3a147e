/*
 * Looks up the order-fill screen's list, actual-payment text and pay button in a view tree and
 * stores them into the activity's fields, then sets those fields back to null on unbind. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set when it runs.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FillOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private FillOrderActivity target;

  @UiThread
  public FillOrderActivity_ViewBinding(FillOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillOrderActivity_ViewBinding(FillOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.rcv_fill_order =
        Utils.findRequiredViewAsType(source, R.id.rcv_fill_order, "field 'rcv_fill_order'",
            RecyclerView.class);
    target.tv_actual_payment =
        Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'",
            TextView.class);
    target.btn_payment =
        Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btn_payment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOrderActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind call fails the null check above.
    this.target = null;

    target.rcv_fill_order = null;
    target.tv_actual_payment = null;
    target.btn_payment = null;
  }
}
