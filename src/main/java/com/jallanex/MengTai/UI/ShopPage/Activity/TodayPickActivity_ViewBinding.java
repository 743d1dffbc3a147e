/*
 * Looks up the single RecyclerView of the daily picks layout and stores it in TodayPickActivity.
 * The lookup throws, naming the field, if the id is missing or the view is not a RecyclerView.
 * unbind clears the field and throws on a second call.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TodayPickActivity_ViewBinding implements Unbinder {
  private TodayPickActivity target;

  @UiThread
  public TodayPickActivity_ViewBinding(TodayPickActivity target) {
    // Searches the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayPickActivity_ViewBinding(TodayPickActivity target, View source) {
    this.target = target;

    target.rcv_today_pick = Utils.findRequiredViewAsType(source, R.id.rcv_today_pick, "field 'rcv_today_pick'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_today_pick = null;
  }
}
