/*
 * Connects FightSearchActivity's title bar and frame layout to the views with those ids. unbind
 * clears them, and may run only once.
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

public class FightSearchActivity_ViewBinding implements Unbinder {
  private FightSearchActivity target;

  @UiThread
  public FightSearchActivity_ViewBinding(FightSearchActivity target) {
    // Searches from the decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightSearchActivity_ViewBinding(FightSearchActivity target, View source) {
    this.target = target;

    // Fails immediately if the layout lacks either id or has a different view type under it.
    target.tb_fight_search = Utils.findRequiredViewAsType(source, R.id.tb_fight_search, "field 'tb_fight_search'", TitleBar.class);
    target.fl_fight_search = Utils.findRequiredViewAsType(source, R.id.fl_fight_search, "field 'fl_fight_search'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightSearchActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity no longer references the views once unbind has run.
    target.tb_fight_search = null;
    target.fl_fight_search = null;
  }
}
