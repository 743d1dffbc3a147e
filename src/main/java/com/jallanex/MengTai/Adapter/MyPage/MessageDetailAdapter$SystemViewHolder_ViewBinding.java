/*
 * Resolves the time, title and content text views of a system message row into a
 * MessageDetailAdapter.SystemViewHolder and releases them on unbind. The adapter also uses this
 * holder as the fallback row when itemType is 6 and the view type matches none of that category's
 * own.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MessageDetailAdapter$SystemViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.SystemViewHolder target;

  @UiThread
  public MessageDetailAdapter$SystemViewHolder_ViewBinding(MessageDetailAdapter.SystemViewHolder target,
      View source) {
    this.target = target;

    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.SystemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the individual row views.
    target.tvMessageTime = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
  }
}
