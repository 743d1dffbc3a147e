/*
 * Connects FightGroupsActivity's title bar and fragment frame to the views with those ids. unbind
 * nulls both fields.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class FightGroupsActivity_ViewBinding implements Unbinder {
  private FightGroupsActivity target;

  @UiThread
  public FightGroupsActivity_ViewBinding(FightGroupsActivity target) {
    // The single-argument form searches under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightGroupsActivity_ViewBinding(FightGroupsActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent from the layout or has the wrong view type.
    target.tb_fight_groups = Utils.findRequiredViewAsType(source, R.id.tb_fight_groups, "field 'tb_fight_groups'", TitleBar.class);
    target.fl_fight_groups = Utils.findRequiredViewAsType(source, R.id.fl_fight_groups, "field 'fl_fight_groups'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.tb_fight_groups = null;
    target.fl_fight_groups = null;
  }
}
