/*
 * Binds the eleven views TakeOutActivity uses and releases them. The constructor finds each id
 * under the given source view, typed where the field needs a specific widget class. unbind sets
 * every field back to null and forgets the target. Calling unbind again after that throws
 * IllegalStateException.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TakeOutActivity_ViewBinding implements Unbinder {
  private TakeOutActivity target;

  @UiThread
  public TakeOutActivity_ViewBinding(TakeOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutActivity_ViewBinding(TakeOutActivity target, View source) {
    this.target = target;

    // vTitle and vShopMessage are plain View fields, so they are looked up without a type cast.
    target.vTitle = Utils.findRequiredView(source, R.id.title_take_out, "field 'vTitle'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_take_out, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_take_out, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_take_out, "field 'mViewPager'", ViewPager.class);
    target.vShopMessage = Utils.findRequiredView(source, R.id.header_take_out_shop, "field 'vShopMessage'");
    target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_check_stand_cart, "field 'rlCart'", RelativeLayout.class);
    target.tvMinimum = Utils.findRequiredViewAsType(source, R.id.tv_check_stand_minimum, "field 'tvMinimum'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_check_stand_pay, "field 'tvPay'", TextView.class);
    target.llCheckStand = Utils.findRequiredViewAsType(source, R.id.ll_check_stand, "field 'llCheckStand'", LinearLayout.class);
    target.tvCartScroll = Utils.findRequiredViewAsType(source, R.id.tv_take_out_cart_scroll, "field 'tvCartScroll'", TextView.class);
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tv_check_stand_badge, "field 'tvCartBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.vShopMessage = null;
    target.rlCart = null;
    target.tvMinimum = null;
    target.tvPay = null;
    target.llCheckStand = null;
    target.tvCartScroll = null;
    target.tvCartBadge = null;
  }
}
