/*
 * Fills and clears PreSaleActivity's list field with the ButterKnife Unbinder pattern, searching
 * the decor view or a given root. findRequiredViewAsType fails if the id is missing or has the
 * wrong type, and a second unbind throws because the target is already null.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PreSaleActivity_ViewBinding implements Unbinder {
  private PreSaleActivity target;

  @UiThread
  public PreSaleActivity_ViewBinding(PreSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleActivity_ViewBinding(PreSaleActivity target, View source) {
    this.target = target;

    target.rcv_pre_sale = Utils.findRequiredViewAsType(source, R.id.rcv_pre_sale, "field 'rcv_pre_sale'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_pre_sale = null;
  }
}
