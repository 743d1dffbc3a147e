/*
 * Binds ChatMessageViewHolder: the constructor assigns its five annotated fields from the item
 * view by id, and unbind releases the holder reference and nulls those fields. This class must
 * stay in step with the holder's @BindView list, since any field not assigned here stays null.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ChatMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageViewHolder target;

  @UiThread
  public ChatMessageViewHolder_ViewBinding(ChatMessageViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent from source or the view found is not an ImageView.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_chat_message_avatar, "field 'avatar'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_shop, "field 'shopName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_time, "field 'time'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_indicator, "field 'indicator'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageViewHolder target = this.target;
    // A second unbind fails this check because the line below has already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.shopName = null;
    target.time = null;
    target.indicator = null;
    target.content = null;
  }
}
