/*
 * Wires the six fields of GoodsListLinderViewHolder to views found under the source row and
 * releases them on unbind. The constructor's lookups each stand alone, so their order does not
 * matter. The only shared state is target, which unbind clears first so that it can run just once.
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

public class GoodsListLinderViewHolder_ViewBinding implements Unbinder {
  private GoodsListLinderViewHolder target;

  @UiThread
  public GoodsListLinderViewHolder_ViewBinding(GoodsListLinderViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming this field if the id is missing or the view is not an
    // ImageView. The fields after it are then left null.
    target.iv_goods_list_linear = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_linear, "field 'iv_goods_list_linear'", ImageView.class);
    target.tv_goods_list_linear_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_linear_title, "field 'tv_goods_list_linear_title'", TextView.class);
    target.iv_goods_list_linear_cart = Utils.findRequiredViewAsType(source, R.id.iv_goods_list_linear_cart, "field 'iv_goods_list_linear_cart'", ImageView.class);
    target.tv_goods_list_linear_sale = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_linear_sale, "field 'tv_goods_list_linear_sale'", TextView.class);
    target.tv_goods_list_linear_rate = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_linear_rate, "field 'tv_goods_list_linear_rate'", TextView.class);
    target.tv_goods_list_linear_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_linear_price, "field 'tv_goods_list_linear_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListLinderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before nulling the fields is what makes the check above reject a
    // repeated call.
    this.target = null;

    target.iv_goods_list_linear = null;
    target.tv_goods_list_linear_title = null;
    target.iv_goods_list_linear_cart = null;
    target.tv_goods_list_linear_sale = null;
    target.tv_goods_list_linear_rate = null;
    target.tv_goods_list_linear_price = null;
  }
}
