/*
 * Generated ButterKnife binder that assigns the FrameLayout with id fl_good_attr to
 * GoodAttrActivity and clears it on unbind.
 */
package com.jallanex.MengTai.UI.CategoryPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodAttrActivity_ViewBinding implements Unbinder {
  private GoodAttrActivity target;

  @UiThread
  public GoodAttrActivity_ViewBinding(GoodAttrActivity target) {
    // Looks the id up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodAttrActivity_ViewBinding(GoodAttrActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a FrameLayout.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_good_attr, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttrActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
