/*
 * Fills OrderListFragment's five view fields from the inflated layout by id and clears them again
 * in the Butter Knife manner. The constructor needs the inflated root view, and unbind nulls the
 * fields and may run only once.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field description in the message, if the id is
    // missing or has another view type.
    target.ptr_order = Utils.findRequiredViewAsType(source, R.id.ptr_order, "field 'ptr_order'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'recyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_order_pays = Utils.findRequiredViewAsType(source, R.id.tv_order_pays, "field 'tv_order_pays'", TextView.class);
    target.tv_order_select_order = Utils.findRequiredViewAsType(source, R.id.tv_order_select_order, "field 'tv_order_select_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_order = null;
    target.recyclerView = null;
    target.ll_bottom = null;
    target.tv_order_pays = null;
    target.tv_order_select_order = null;
  }
}
