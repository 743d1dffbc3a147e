/*
 * Binds LookAdsActivity's title bar and ad list to their layout views and clears them on unbind.
 * The one-argument constructor searches the window's decor view. A missing id or a view of the
 * wrong type makes findRequiredViewAsType throw during binding. Calling unbind a second time
 * throws, since target is set to null on the first call.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class LookAdsActivity_ViewBinding implements Unbinder {
  private LookAdsActivity target;

  @UiThread
  public LookAdsActivity_ViewBinding(LookAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAdsActivity_ViewBinding(LookAdsActivity target, View source) {
    this.target = target;

    target.tb_look_ads = Utils.findRequiredViewAsType(source, R.id.tb_look_ads, "field 'tb_look_ads'", TitleBar.class);
    target.rv_look_ads = Utils.findRequiredViewAsType(source, R.id.rv_look_ads, "field 'rv_look_ads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_look_ads = null;
    target.rv_look_ads = null;
  }
}
