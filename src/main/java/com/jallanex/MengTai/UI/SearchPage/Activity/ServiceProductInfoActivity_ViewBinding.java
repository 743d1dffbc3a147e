/*
 * Binds the activity's RecyclerView field to its view in the layout, and clears it again on
 * unbind.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ServiceProductInfoActivity_ViewBinding implements Unbinder {
  private ServiceProductInfoActivity target;

  @UiThread
  public ServiceProductInfoActivity_ViewBinding(ServiceProductInfoActivity target) {
    // The activity's window decor view is used as the root in which the bound view id is looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProductInfoActivity_ViewBinding(ServiceProductInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_service_product_info, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProductInfoActivity target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
