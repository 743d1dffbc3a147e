/*
 * Binds the pay-success screen's home link, order link and title bar from a view tree into the
 * activity's fields, and sets them back to null on unbind. The one-argument constructor searches
 * the activity window's decor view.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind call throws.
   */
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, so the layout must contain all three views.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_pay_home, "field 'tvHome'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvOrder'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_pay_success, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvHome = null;
    target.tvOrder = null;
    target.mTitleBar = null;
  }
}
