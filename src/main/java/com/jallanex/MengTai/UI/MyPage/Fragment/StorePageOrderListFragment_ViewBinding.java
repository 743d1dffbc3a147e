/*
 * Binds the fragment's two view fields to views found by id in the inflated layout, and sets them
 * back to null on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;

public class StorePageOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields; it is nulled there, so a second unbind throws
   * IllegalStateException.
   */
  private StorePageOrderListFragment target;

  @UiThread
  public StorePageOrderListFragment_ViewBinding(StorePageOrderListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, with the field name in the message.
    target.ptr_store_page_order = Utils.findRequiredViewAsType(source, R.id.ptr_store_page_order, "field 'ptr_store_page_order'", PtrClassicFrameLayout.class);
    target.rcv_store_page_order = Utils.findRequiredViewAsType(source, R.id.rcv_store_page_order, "field 'rcv_store_page_order'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr_store_page_order = null;
    target.rcv_store_page_order = null;
  }
}
