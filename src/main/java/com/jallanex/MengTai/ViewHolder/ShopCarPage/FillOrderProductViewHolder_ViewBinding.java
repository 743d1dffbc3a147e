/*
 * Assigns the six product-row view fields of a FillOrderProductViewHolder from a source view and
 * releases them on unbind. Each field is looked up by id and cast to its declared type in the
 * order written. Unbind nulls the same six fields and forgets the holder, so a second call fails.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FillOrderProductViewHolder_ViewBinding implements Unbinder {
  private FillOrderProductViewHolder target;

  @UiThread
  public FillOrderProductViewHolder_ViewBinding(FillOrderProductViewHolder target, View source) {
    this.target = target;

    // The six lookups run in order. A missing or mistyped view throws with the quoted field name,
    // leaving the fields assigned before it set.
    target.rl_order_product = Utils.findRequiredViewAsType(source, R.id.rl_order_product, "field 'rl_order_product'", RelativeLayout.class);
    target.iv_item_order_product = Utils.findRequiredViewAsType(source, R.id.iv_item_order_product, "field 'iv_item_order_product'", ImageView.class);
    target.tv_item_order_product_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_product_title, "field 'tv_item_order_product_title'", TextView.class);
    target.tv_item_order_product_spec = Utils.findRequiredViewAsType(source, R.id.tv_item_order_product_spec, "field 'tv_item_order_product_spec'", TextView.class);
    target.tv_item_order_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_order_product_price, "field 'tv_item_order_product_price'", TextView.class);
    target.tv_item_order_product_count = Utils.findRequiredViewAsType(source, R.id.tv_item_order_product_count, "field 'tv_item_order_product_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOrderProductViewHolder target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_order_product = null;
    target.iv_item_order_product = null;
    target.tv_item_order_product_title = null;
    target.tv_item_order_product_spec = null;
    target.tv_item_order_product_price = null;
    target.tv_item_order_product_count = null;
  }
}
