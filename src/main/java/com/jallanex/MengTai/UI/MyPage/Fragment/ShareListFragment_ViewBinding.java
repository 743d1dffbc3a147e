/*
 * Connects the share list fragment's recycler view and pull-to-refresh layout to views found by
 * id, and clears both on unbind.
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

public class ShareListFragment_ViewBinding implements Unbinder {
  private ShareListFragment target;

  /**
   * Each lookup fails at once if the id is missing or the view has another type.
   */
  @UiThread
  public ShareListFragment_ViewBinding(ShareListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'recyclerView'", RecyclerView.class);
    target.ptr_share = Utils.findRequiredViewAsType(source, R.id.ptr_share, "field 'ptr_share'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareListFragment target = this.target;
    // Unbinding twice throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptr_share = null;
  }
}
