/*
 * Binds the price-range holder of GoodsListScreenAdapter to its layout: the constructor stores the
 * minimum and highest price text views from the inflated row on the holder, and unbind sets both
 * back to null.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsListScreenAdapter$GoodsScreenPriceViewHolder_ViewBinding implements Unbinder {
  private GoodsListScreenAdapter.GoodsScreenPriceViewHolder target;

  @UiThread
  public GoodsListScreenAdapter$GoodsScreenPriceViewHolder_ViewBinding(
      GoodsListScreenAdapter.GoodsScreenPriceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView.
    target.tv_minimum_price = Utils.findRequiredViewAsType(source, R.id.tv_minimum_price, "field 'tv_minimum_price'", TextView.class);
    target.tv_highest_price = Utils.findRequiredViewAsType(source, R.id.tv_highest_price, "field 'tv_highest_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListScreenAdapter.GoodsScreenPriceViewHolder target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_minimum_price = null;
    target.tv_highest_price = null;
  }
}
