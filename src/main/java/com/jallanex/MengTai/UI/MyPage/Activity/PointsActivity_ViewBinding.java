/*
 * Binds PointsActivity's title bar, tab strip and pager to their layout views, and clears them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if an id is missing or the view has another type, so a layout change fails at bind time
 * rather than later. unbind works once; a second call throws because target is already null.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PointsActivity_ViewBinding implements Unbinder {
  private PointsActivity target;

  @UiThread
  public PointsActivity_ViewBinding(PointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsActivity_ViewBinding(PointsActivity target, View source) {
    this.target = target;

    target.tb_points = Utils.findRequiredViewAsType(source, R.id.tb_points, "field 'tb_points'", TitleBar.class);
    target.tab_points = Utils.findRequiredViewAsType(source, R.id.tab_points, "field 'tab_points'", TabLayout.class);
    target.vp_points = Utils.findRequiredViewAsType(source, R.id.vp_points, "field 'vp_points'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_points = null;
    target.tab_points = null;
    target.vp_points = null;
  }
}
