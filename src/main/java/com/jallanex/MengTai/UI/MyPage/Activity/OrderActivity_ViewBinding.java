/*
 * Binds OrderActivity's scroll indicator and view pager from a view tree, and clears both fields
 * again in unbind. The one-argument constructor uses the activity's decor view as that tree.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if it has another type; the quoted
    // field text is used in that error message.
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.siv_order, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollIndicatorView = null;
    target.viewPager = null;
  }
}
