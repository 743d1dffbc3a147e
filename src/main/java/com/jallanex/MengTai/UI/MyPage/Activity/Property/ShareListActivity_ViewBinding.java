/*
 * Binds ShareListActivity's title bar, tab strip and pager to their layout views, and clears them
 * on unbind. The one-argument constructor searches the window's decor view. If an id is missing or
 * has the wrong view class, findRequiredViewAsType throws during binding. A second unbind throws
 * because target is null by then.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ShareListActivity_ViewBinding implements Unbinder {
  private ShareListActivity target;

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareListActivity_ViewBinding(ShareListActivity target, View source) {
    this.target = target;

    target.tb_share_list = Utils.findRequiredViewAsType(source, R.id.tb_share_list, "field 'tb_share_list'", TitleBar.class);
    target.tab_share_list = Utils.findRequiredViewAsType(source, R.id.tab_share_list, "field 'tab_share_list'", TabLayout.class);
    target.vp_share_list = Utils.findRequiredViewAsType(source, R.id.vp_share_list, "field 'vp_share_list'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_share_list = null;
    target.tab_share_list = null;
    target.vp_share_list = null;
  }
}
