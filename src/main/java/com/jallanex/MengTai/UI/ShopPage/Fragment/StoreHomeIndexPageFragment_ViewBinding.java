/*
 * Binds the home list of StoreHomeIndexPageFragment from its layout and clears it on unbind.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreHomeIndexPageFragment_ViewBinding implements Unbinder {
  private StoreHomeIndexPageFragment target;

  @UiThread
  public StoreHomeIndexPageFragment_ViewBinding(StoreHomeIndexPageFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_home_index, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeIndexPageFragment target = this.target;
    // Only one unbind is allowed; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
