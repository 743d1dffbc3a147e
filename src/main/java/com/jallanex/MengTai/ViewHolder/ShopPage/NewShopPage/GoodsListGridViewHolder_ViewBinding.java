/*
 * Assigns the five fields of GoodsListGridViewHolder by looking each id up under the source row,
 * and nulls them again in unbind. The constructor must run on the UI thread. unbind may succeed
 * only once per binding.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsListGridViewHolder_ViewBinding implements Unbinder {
  private GoodsListGridViewHolder target;

  @UiThread
  public GoodsListGridViewHolder_ViewBinding(GoodsListGridViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the declared type, so a layout whose id maps to a different widget
    // throws here. The quoted field name only labels that error.
    target.iv_goods_list_grid = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_grid, "field 'iv_goods_list_grid'", ImageView.class);
    target.tv_goods_list_grid_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_grid_title, "field 'tv_goods_list_grid_title'", TextView.class);
    target.iv_goods_list_grid_cart = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_grid_cart, "field 'iv_goods_list_grid_cart'", ImageView.class);
    target.tv_goods_list_grid_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_grid_price, "field 'tv_goods_list_grid_price'", TextView.class);
    target.tv_goods_list_grid_sale = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_grid_sale, "field 'tv_goods_list_grid_sale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListGridViewHolder target = this.target;
    // A second unbind lands here because the first one set target to null. It throws instead of
    // clearing a holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_list_grid = null;
    target.tv_goods_list_grid_title = null;
    target.iv_goods_list_grid_cart = null;
    target.tv_goods_list_grid_price = null;
    target.tv_goods_list_grid_sale = null;
  }
}
