/*
 * Connects MoreGoodsActivity's title bar, recycler view and empty-state layout to the views with
 * those ids. unbind releases all three.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class MoreGoodsActivity_ViewBinding implements Unbinder {
  private MoreGoodsActivity target;

  @UiThread
  public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or mismatched type throws during binding.
    target.tb_more_goods = Utils.findRequiredViewAsType(source, R.id.tb_more_goods, "field 'tb_more_goods'", TitleBar.class);
    target.rv_more_goods = Utils.findRequiredViewAsType(source, R.id.rv_more_goods, "field 'rv_more_goods'", RecyclerView.class);
    // The empty layout is bound so the activity can swap it with the list.
    target.ll_more_goods_empty = Utils.findRequiredViewAsType(source, R.id.ll_more_goods_empty, "field 'll_more_goods_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGoodsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the activity stops referencing the views.
    target.tb_more_goods = null;
    target.rv_more_goods = null;
    target.ll_more_goods_empty = null;
  }
}
