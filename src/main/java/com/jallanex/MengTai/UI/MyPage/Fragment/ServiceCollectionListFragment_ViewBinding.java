/*
 * Connects the fragment's two view fields to views found by id in its root view, and clears both
 * again on unbind.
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

public class ServiceCollectionListFragment_ViewBinding implements Unbinder {
  private ServiceCollectionListFragment target;

  /**
   * Both lookups are required: a missing id or a view of another type fails here rather than
   * leaving a field null.
   */
  @UiThread
  public ServiceCollectionListFragment_ViewBinding(ServiceCollectionListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'recyclerView'", RecyclerView.class);
    target.ptr_collection = Utils.findRequiredViewAsType(source, R.id.ptr_collection, "field 'ptr_collection'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCollectionListFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptr_collection = null;
  }
}
