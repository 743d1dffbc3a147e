/*
 * Binds RedBagsActivity's title bar, both balance texts, the tab strip and the pager to their
 * layout views, and nulls them on unbind. Without an explicit source view, the window's decor view
 * is searched. findRequiredViewAsType throws for an id that is missing or bound to a different
 * view class. unbind may run once only: the first call sets target to null, and the next call
 * throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class RedBagsActivity_ViewBinding implements Unbinder {
  private RedBagsActivity target;

  @UiThread
  public RedBagsActivity_ViewBinding(RedBagsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagsActivity_ViewBinding(RedBagsActivity target, View source) {
    this.target = target;

    target.tb_red_bags = Utils.findRequiredViewAsType(source, R.id.tb_red_bags, "field 'tb_red_bags'", TitleBar.class);
    target.tv_red_bags_amount = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_amount, "field 'tv_red_bags_amount'", TextView.class);
    target.tv_red_bags_weal_amount = Utils.findRequiredViewAsType(source, R.id.tv_red_bags_weal_amount, "field 'tv_red_bags_weal_amount'", TextView.class);
    target.tab_red_bags = Utils.findRequiredViewAsType(source, R.id.tab_red_bags, "field 'tab_red_bags'", TabLayout.class);
    target.vp_red_bags = Utils.findRequiredViewAsType(source, R.id.vp_red_bags, "field 'vp_red_bags'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_red_bags = null;
    target.tv_red_bags_amount = null;
    target.tv_red_bags_weal_amount = null;
    target.tab_red_bags = null;
    target.vp_red_bags = null;
  }
}
