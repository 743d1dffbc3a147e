/*
 * Finds the three views of StorePageNavigationViewHolder in the row view and writes them into the
 * holder's package-private fields. unbind sets them back to null. The pager lookup requires the
 * support ViewPager class, and both containers must be LinearLayouts. unbind works once per
 * instance and throws on any later call.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageNavigationViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. While it is non-null, the binding has not been
   * undone yet.
   */
  private StorePageNavigationViewHolder target;

  @UiThread
  public StorePageNavigationViewHolder_ViewBinding(StorePageNavigationViewHolder target,
      View source) {
    this.target = target;

    // A missing id or the wrong view class throws IllegalStateException naming the field, so the
    // error appears when the holder is built.
    target.ll_component_store_page = Utils.findRequiredViewAsType(source, R.id.ll_component_store_page, "field 'll_component_store_page'", LinearLayout.class);
    // The cast targets android.support.v4.view.ViewPager, so an androidx pager in the layout would
    // fail this lookup.
    target.vp_component_store_page = Utils.findRequiredViewAsType(source, R.id.vp_component_store_page, "field 'vp_component_store_page'", ViewPager.class);
    target.ll_indicator_store_page = Utils.findRequiredViewAsType(source, R.id.ll_indicator_store_page, "field 'll_indicator_store_page'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageNavigationViewHolder target = this.target;
    // A second call throws here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent. The local variable keeps the
    // holder for the assignments below.
    this.target = null;

    // After this, getLlComponentStorePage and the other getters return null.
    target.ll_component_store_page = null;
    target.vp_component_store_page = null;
    target.ll_indicator_store_page = null;
  }
}
