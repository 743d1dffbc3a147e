/*
 * Connects the avatar, title, spec, price and count views of a plain order line to
 * OrderDetailAdapter.OrderDetailViewHolder. unbind later clears those five fields and this
 * object's reference to the holder.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class OrderDetailAdapter$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailViewHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailViewHolder_ViewBinding(
      OrderDetailAdapter.OrderDetailViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the item layout has no view with this id or the view has
    // another class.
    target.iv_item_order_avatar = Utils.findRequiredViewAsType(source, R.id.iv_item_order_avatar, "field 'iv_item_order_avatar'", ImageView.class);
    target.tv_item_order_title = Utils.findRequiredViewAsType(source, R.id.tv_item_order_title, "field 'tv_item_order_title'", TextView.class);
    target.tv_item_order_spec = Utils.findRequiredViewAsType(source, R.id.tv_item_order_spec, "field 'tv_item_order_spec'", TextView.class);
    target.tv_item_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_order_price, "field 'tv_item_order_price'", TextView.class);
    target.tv_item_order_count = Utils.findRequiredViewAsType(source, R.id.tv_item_order_count, "field 'tv_item_order_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_order_avatar = null;
    target.tv_item_order_title = null;
    target.tv_item_order_spec = null;
    target.tv_item_order_price = null;
    target.tv_item_order_count = null;
  }
}
