/*
 * Looks up rv_after_sale_second for AfterSaleDetailSecondFragment and fails if that view is absent
 * or not a RecyclerView. unbind nulls the field again.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AfterSaleDetailSecondFragment_ViewBinding implements Unbinder {
  private AfterSaleDetailSecondFragment target;

  @UiThread
  public AfterSaleDetailSecondFragment_ViewBinding(AfterSaleDetailSecondFragment target,
      View source) {
    this.target = target;

    target.rv_after_sale_second = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_second, "field 'rv_after_sale_second'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailSecondFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_after_sale_second = null;
  }
}
