/*
 * Attaches CollectionListFragment's RecyclerView and pull-to-refresh frame to the views found by
 * id under a given root view, and detaches them again when unbind is called.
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

public class CollectionListFragment_ViewBinding implements Unbinder {
  private CollectionListFragment target;

  @UiThread
  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so binding fails as soon as it starts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'recyclerView'", RecyclerView.class);
    target.ptr_collection =  Utils.findRequiredViewAsType(source, R.id.ptr_collection, "field 'ptr_collection'", PtrClassicFrameLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListFragment target = this.target;
    // Unbinding may happen only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so that they no longer refer to the views.
    target.recyclerView = null;
    target.ptr_collection = null;
  }
}
