/*
 * Fills and clears MoreProductActivity's two @BindView fields with the ButterKnife Unbinder
 * pattern. The one-argument constructor searches the activity's decor view, and the two-argument
 * constructor searches any root it is given. findRequiredViewAsType fails if an id is missing or
 * its view has another type. unbind nulls both fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class MoreProductActivity_ViewBinding implements Unbinder {
  private MoreProductActivity target;

  @UiThread
  public MoreProductActivity_ViewBinding(MoreProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreProductActivity_ViewBinding(MoreProductActivity target, View source) {
    this.target = target;

    target.rcvMoreProduct = Utils.findRequiredViewAsType(source, R.id.rcv_more_product, "field 'rcvMoreProduct'", RecyclerView.class);
    target.tbMoreProduct = Utils.findRequiredViewAsType(source, R.id.tb_more_product, "field 'tbMoreProduct'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMoreProduct = null;
    target.tbMoreProduct = null;
  }
}
