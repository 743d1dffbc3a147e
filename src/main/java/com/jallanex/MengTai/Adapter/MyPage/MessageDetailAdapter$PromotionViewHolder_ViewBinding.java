/*
 * Connects the six views of a promotion message row to a MessageDetailAdapter.PromotionViewHolder:
 * time, title, promotion image, name, promotion type and validity range. The constructor resolves
 * every view under the source root at once. A missing or mistyped view therefore fails while the
 * holder is being built, not later when the adapter sets text or loads the image. unbind nulls all
 * six.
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

public class MessageDetailAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.PromotionViewHolder target;

  @UiThread
  public MessageDetailAdapter$PromotionViewHolder_ViewBinding(
      MessageDetailAdapter.PromotionViewHolder target, View source) {
    this.target = target;

    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    // This ImageView is the target the adapter passes to Glide for the promotion picture.
    target.ivItemMessagePromotion = Utils.findRequiredViewAsType(source, R.id.iv_item_message_promotion, "field 'ivItemMessagePromotion'", ImageView.class);
    target.tvMessageContentName = Utils.findRequiredViewAsType(source, R.id.tv_message_content_name, "field 'tvMessageContentName'", TextView.class);
    target.tvMessageContentType = Utils.findRequiredViewAsType(source, R.id.tv_message_content_type, "field 'tvMessageContentType'", TextView.class);
    target.tvMessageValidDate = Utils.findRequiredViewAsType(source, R.id.tv_message_valid_date, "field 'tvMessageValidDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.PromotionViewHolder target = this.target;
    // The check on target makes unbind a one-time call, so repeated calls throw instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTime = null;
    target.tvMessageTitle = null;
    target.ivItemMessagePromotion = null;
    target.tvMessageContentName = null;
    target.tvMessageContentType = null;
    target.tvMessageValidDate = null;
  }
}
