/*
 * Binds the guide's pager, skip label and page indicator onto GuideActivity's fields, and clears
 * them on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomPageIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp_guide'", ViewPager.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_flashtimeout, "field 'timeTextView'", TextView.class);
    // Each lookup is required and typed, failing with a message that names the field.
    target.cpi_guide = Utils.findRequiredViewAsType(source, R.id.cpi_guide, "field 'cpi_guide'", CustomPageIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, since the first already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guide = null;
    target.timeTextView = null;
    target.cpi_guide = null;
  }
}
