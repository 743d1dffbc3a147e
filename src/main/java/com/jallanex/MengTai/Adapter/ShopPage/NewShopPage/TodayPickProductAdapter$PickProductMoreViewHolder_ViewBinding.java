/*
 * Wires a PickProductMoreViewHolder's tv_pick_more field to the TextView with id tv_pick_more in
 * the given view, and clears that field on unbind.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TodayPickProductAdapter$PickProductMoreViewHolder_ViewBinding implements Unbinder {
  private TodayPickProductAdapter.PickProductMoreViewHolder target;

  @UiThread
  public TodayPickProductAdapter$PickProductMoreViewHolder_ViewBinding(TodayPickProductAdapter.PickProductMoreViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tv_pick_more = Utils.findRequiredViewAsType(source, R.id.tv_pick_more, "field 'tv_pick_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPickProductAdapter.PickProductMoreViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pick_more = null;
  }
}
