/*
 * Binds PointsListFragment's one RecyclerView field from the inflated layout by id and clears it
 * in unbind, which throws if called a second time.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PointsListFragment_ViewBinding implements Unbinder {
  private PointsListFragment target;

  @UiThread
  public PointsListFragment_ViewBinding(PointsListFragment target, View source) {
    this.target = target;

    // Throws if rv_points is missing or not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
