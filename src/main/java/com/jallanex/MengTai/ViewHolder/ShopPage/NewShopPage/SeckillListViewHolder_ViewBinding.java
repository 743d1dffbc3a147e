/*
 * Fills and later clears the view fields of SeckillListViewHolder. The constructor keeps the
 * holder and, for each of the ten annotated fields, looks the id up under source and casts it to
 * the field's type. unbind reverses this by dropping the holder reference and nulling each field.
 * An instance can be unbound only once.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentFrameLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SeckillListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private SeckillListViewHolder target;

  @UiThread
  public SeckillListViewHolder_ViewBinding(SeckillListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another
    // class, and the quoted text names the field in that message. Lookups run in this order, so a
    // failure leaves the fields above it already assigned.
    target.iv_seckill_product_img = Utils.findRequiredViewAsType(source, R.id.iv_seckill_product_img, "field 'iv_seckill_product_img'", ImageView.class);
    target.tv_seckill_product_name = Utils.findRequiredViewAsType(source, R.id.tv_seckill_product_name, "field 'tv_seckill_product_name'", TextView.class);
    target.tv_seckill_product_sale = Utils.findRequiredViewAsType(source, R.id.tv_seckill_product_sale, "field 'tv_seckill_product_sale'", TextView.class);
    target.tv_seckill_product_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_product_price, "field 'tv_seckill_product_price'", TextView.class);
    target.tv_seckill_product_btn = Utils.findRequiredViewAsType(source, R.id.tv_seckill_product_btn, "field 'tv_seckill_product_btn'", TextView.class);
    target.rl_seckill_product = Utils.findRequiredViewAsType(source, R.id.rl_seckill_product, "field 'rl_seckill_product'", RelativeLayout.class);
    target.tv_progress_select = Utils.findRequiredViewAsType(source, R.id.tv_progress_select, "field 'tv_progress_select'", TextView.class);
    target.pfl_seckill_list = Utils.findRequiredViewAsType(source, R.id.pfl_seckill_list, "field 'pfl_seckill_list'", PercentFrameLayout.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_seckill_old_price = Utils.findRequiredViewAsType(source, R.id.tv_seckill_old_price, "field 'tv_seckill_old_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillListViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the holder, while the local
    // copy is still used below to null its fields.
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views; its getters return null
    // from here on.
    target.iv_seckill_product_img = null;
    target.tv_seckill_product_name = null;
    target.tv_seckill_product_sale = null;
    target.tv_seckill_product_price = null;
    target.tv_seckill_product_btn = null;
    target.rl_seckill_product = null;
    target.tv_progress_select = null;
    target.pfl_seckill_list = null;
    target.tv_progress_percentage = null;
    target.tv_seckill_old_price = null;
  }
}
