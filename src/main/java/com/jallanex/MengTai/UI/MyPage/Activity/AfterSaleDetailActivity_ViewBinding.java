/*
 * Binds and clears three view fields of the after-sale detail activity. It works like the
 * complaint binding: required lookups by id that throw on a missing or mistyped view, and an
 * unbind that may run only once.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailActivity target;

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
    this.target = target;

    // The description string appears only in the error thrown when this id is missing or not a
    // TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_aftersale_detail, "field 'titleBar'", TitleBar.class);
    target.ll_aftersale_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_content, "field 'll_aftersale_detail_content'", LinearLayout.class);
    target.iv_aftersale_empty = Utils.findRequiredViewAsType(source, R.id.iv_aftersale_empty, "field 'iv_aftersale_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second unbind throws, because target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_aftersale_detail_content = null;
    target.iv_aftersale_empty = null;
  }
}
