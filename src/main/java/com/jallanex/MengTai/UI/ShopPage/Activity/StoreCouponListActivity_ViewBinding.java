/*
 * Looks up the two views of the coupon list layout and stores them in StoreCouponListActivity's
 * fields, then clears them again on unbind. Each lookup throws, naming the field, if the id is
 * missing or the view has a different type. unbind may run only once.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StoreCouponListActivity_ViewBinding implements Unbinder {
  private StoreCouponListActivity target;

  @UiThread
  public StoreCouponListActivity_ViewBinding(StoreCouponListActivity target) {
    // Searches the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCouponListActivity_ViewBinding(StoreCouponListActivity target, View source) {
    this.target = target;

    target.ptr_store_coupon = Utils.findRequiredViewAsType(source, R.id.ptr_store_coupon, "field 'ptr_store_coupon'", PtrClassicFrameLayout.class);
    target.rv_store_coupon_list = Utils.findRequiredViewAsType(source, R.id.rv_store_coupon_list, "field 'rv_store_coupon_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCouponListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.ptr_store_coupon = null;
    target.rv_store_coupon_list = null;
  }
}
