/*
 * Attaches CouponListFragment's exchange bar, pull-to-refresh frame and RecyclerView to the views
 * found by id under a given root view, and clears those fields when unbind is called.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  @UiThread
  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout
    // without one of these three views fails here.
    target.exchangBar = Utils.findRequiredViewAsType(source, R.id.tv_coupon_exchange, "field 'exchangBar'", TextView.class);
    target.ptr_coupon = Utils.findRequiredViewAsType(source, R.id.ptr_coupon, "field 'ptr_coupon'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are set to null so that the fragment stops referring to the views.
    target.exchangBar = null;
    target.ptr_coupon = null;
    target.recyclerView = null;
  }
}
