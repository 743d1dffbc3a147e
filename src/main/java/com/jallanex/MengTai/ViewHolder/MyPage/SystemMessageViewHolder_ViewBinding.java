/*
 * Binds a SystemMessageViewHolder's four text views to its row view by id in the constructor and
 * clears them in unbind. If any view is missing or is not a TextView, the lookup fails with
 * IllegalStateException.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SystemMessageViewHolder_ViewBinding implements Unbinder {
  private SystemMessageViewHolder holder;

  @UiThread
  public SystemMessageViewHolder_ViewBinding(SystemMessageViewHolder holder, View source) {
    this.holder = holder;

    holder.status = Utils.findRequiredViewAsType(source, R.id.tv_system_message_status, "field 'status'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'time'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'content'", TextView.class);
    holder.couponInfo = Utils.findRequiredViewAsType(source, R.id.tv_system_message_coupon, "field 'couponInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the holder and nulling the field before clearing lets unbind succeed only once; a
    // second call throws "Bindings already cleared."
    SystemMessageViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Afterwards the holder's getters return null until a new binding fills them.
    holder.status = null;
    holder.time = null;
    holder.content = null;
    holder.couponInfo = null;
  }
}
