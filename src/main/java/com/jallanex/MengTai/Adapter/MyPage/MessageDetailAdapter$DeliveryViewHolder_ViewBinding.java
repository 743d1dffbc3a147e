/*
 * Wires the five views of a delivery message row into the fields of a
 * MessageDetailAdapter.DeliveryViewHolder and later releases them. The constructor looks each view
 * up by id under the given row root and stores it in the holder. unbind drops the holder and nulls
 * the same five fields, and it may run only once per binding.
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

public class MessageDetailAdapter$DeliveryViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.DeliveryViewHolder target;

  @UiThread
  public MessageDetailAdapter$DeliveryViewHolder_ViewBinding(MessageDetailAdapter.DeliveryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // is of another type, so the row layout and these holder fields must change together.
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_order_number, "field 'tvProductOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.DeliveryViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTime = null;
    target.tvMessageContent = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductOrderNumber = null;
  }
}
