/*
 * Butter Knife binding for MainActivity. The constructor looks up six views by id in the given
 * root and stores them in the activity's fields, and unbind clears those fields and the held
 * activity. Each instance binds once, and unbind may be called only once.
 */
package com.jallanex.MengTai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

/**
 * Binds the main screen's root and the views of its slide-up coupon panel; each lookup throws if
 * its id is missing or of the wrong type.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // When no root is given, the window's decor view is searched, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when a lookup fails.
    target.mMainUi = Utils.findRequiredViewAsType(source, R.id.activity_main_ui, "field 'mMainUi'", LinearLayout.class);
    target.lv_get_coupon_list = Utils.findRequiredViewAsType(source, R.id.lv_get_coupon_list, "field 'lv_get_coupon_list'", ListView.class);
    target.rl_get_coupon_tip_layout = Utils.findRequiredViewAsType(source, R.id.rl_get_coupon_tip_layout, "field 'rl_get_coupon_tip_layout'", RelativeLayout.class);
    target.rl_get_coupon_halfblack = Utils.findRequiredViewAsType(source, R.id.rl_get_coupon_halfblack, "field 'rl_get_coupon_halfblack'", RelativeLayout.class);
    target.iv_get_coupon_close = Utils.findRequiredViewAsType(source, R.id.iv_get_coupon_close, "field 'iv_get_coupon_close'", ImageView.class);
    target.tv_coupon_tip_storename = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip_storename, "field 'tv_coupon_tip_storename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind sees null and throws instead of
    // running again.
    this.target = null;

    target.mMainUi = null;
    target.lv_get_coupon_list = null;
    target.rl_get_coupon_tip_layout = null;
    target.rl_get_coupon_halfblack = null;
    target.iv_get_coupon_close = null;
    target.tv_coupon_tip_storename = null;
  }
}
