/*
 * Binds the type-section holder of GoodsListScreenAdapter to its layout: the constructor stores
 * the nested RecyclerView from the inflated row on the holder, and unbind clears it.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsListScreenAdapter$GoodsScreenTypeViewHolder_ViewBinding implements Unbinder {
  private GoodsListScreenAdapter.GoodsScreenTypeViewHolder target;

  @UiThread
  public GoodsListScreenAdapter$GoodsScreenTypeViewHolder_ViewBinding(
      GoodsListScreenAdapter.GoodsScreenTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rcv_screen_type = Utils.findRequiredViewAsType(source, R.id.rcv_screen_type, "field 'rcv_screen_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListScreenAdapter.GoodsScreenTypeViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_screen_type = null;
  }
}
