/*
 * Butter Knife binding for ServiceOrderPreferentialListActivity: it looks up three views by id (a
 * PtrClassicFrameLayout, a RecyclerView and a LinearLayout) and assigns them to the activity's
 * fields. unbind nulls them again and allows only one call.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class ServiceOrderPreferentialListActivity_ViewBinding implements Unbinder {
  private ServiceOrderPreferentialListActivity target;

  @UiThread
  public ServiceOrderPreferentialListActivity_ViewBinding(ServiceOrderPreferentialListActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderPreferentialListActivity_ViewBinding(ServiceOrderPreferentialListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type.
    target.ptr_store_page_order = Utils.findRequiredViewAsType(source, R.id.ptr_store_page_order, "field 'ptr_store_page_order'", PtrClassicFrameLayout.class);
    target.rcv_store_page_order = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_order, "field 'rcv_store_page_order'", RecyclerView.class);
    target.ll_store_page_order_null = Utils.findRequiredViewAsType(source, R.id.ll_store_page_order_null, "field 'll_store_page_order_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderPreferentialListActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_store_page_order = null;
    target.rcv_store_page_order = null;
    target.ll_store_page_order_null = null;
  }
}
