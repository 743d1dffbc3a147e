/*
 * Binds MakeMoneyActivity's title bar, its two balance texts and its two task lists to their
 * layout views, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root to search. findRequiredViewAsType throws when an id is absent or
 * the view is not of the expected class, so a mismatched layout fails while binding rather than in
 * a later click or callback.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class MakeMoneyActivity_ViewBinding implements Unbinder {
  private MakeMoneyActivity target;

  @UiThread
  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target, View source) {
    this.target = target;

    target.tb_make_money = Utils.findRequiredViewAsType(source, R.id.tb_make_money, "field 'tb_make_money'", TitleBar.class);
    target.tv_make_money_red_bags = Utils.findRequiredViewAsType(source, R.id.tv_make_money_red_bags, "field 'tv_make_money_red_bags'", TextView.class);
    target.tv_make_money_small_change = Utils.findRequiredViewAsType(source, R.id.tv_make_money_small_change, "field 'tv_make_money_small_change'", TextView.class);
    target.rv_make_money_task = Utils.findRequiredViewAsType(source, R.id.rv_make_money_task, "field 'rv_make_money_task'", RecyclerView.class);
    target.rv_make_money_red_bags = Utils.findRequiredViewAsType(source, R.id.rv_make_money_red_bags, "field 'rv_make_money_red_bags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyActivity target = this.target;
    // The null check makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields are cleared leaves this binding with no path back to the
    // activity.
    this.target = null;

    target.tb_make_money = null;
    target.tv_make_money_red_bags = null;
    target.tv_make_money_small_change = null;
    target.rv_make_money_task = null;
    target.rv_make_money_red_bags = null;
  }
}
