/*
 * Binds the value-item holder of GoodsScreenCateAdapter to its layout: the constructor stores the
 * item's TextView on the holder, and unbind clears it.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsScreenCateAdapter$GoodsScreenCateItemViewHolder_ViewBinding implements Unbinder {
  private GoodsScreenCateAdapter.GoodsScreenCateItemViewHolder target;

  @UiThread
  public GoodsScreenCateAdapter$GoodsScreenCateItemViewHolder_ViewBinding(
      GoodsScreenCateAdapter.GoodsScreenCateItemViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tv_screen_pub = Utils.findRequiredViewAsType(source, R.id.tv_screen_pub, "field 'tv_screen_pub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsScreenCateAdapter.GoodsScreenCateItemViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_screen_pub = null;
  }
}
