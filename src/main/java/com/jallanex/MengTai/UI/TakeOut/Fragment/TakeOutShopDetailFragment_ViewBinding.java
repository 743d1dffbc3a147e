/*
 * Sets the fragment's reportLayout from the inflated view, and clears it again on unbind.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TakeOutShopDetailFragment_ViewBinding implements Unbinder {
  private TakeOutShopDetailFragment target;

  @UiThread
  public TakeOutShopDetailFragment_ViewBinding(TakeOutShopDetailFragment target, View source) {
    this.target = target;

    // Fails at bind time when the layout has no view with this id, or when that view is not a
    // LinearLayout.
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.ll_take_out_shop_report, "field 'reportLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutShopDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.reportLayout = null;
  }
}
