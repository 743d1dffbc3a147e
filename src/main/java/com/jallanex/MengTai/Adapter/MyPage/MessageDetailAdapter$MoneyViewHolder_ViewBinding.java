/*
 * Binds the time, amount and type text views of a MessageDetailAdapter.MoneyViewHolder, one entry
 * row of the money list, and releases them on unbind. The constructor must run before the adapter
 * writes to those fields.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MessageDetailAdapter$MoneyViewHolder_ViewBinding implements Unbinder {
  private MessageDetailAdapter.MoneyViewHolder target;

  @UiThread
  public MessageDetailAdapter$MoneyViewHolder_ViewBinding(MessageDetailAdapter.MoneyViewHolder target, View source) {
    this.target = target;

    // The system, promotion and delivery rows use the same tv_message_time id, so each holder
    // finds its own copy inside its own row root.
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvItemMessageMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_item_message_money_num, "field 'tvItemMessageMoneyNum'", TextView.class);
    target.tvItemMessageMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_item_message_money_type, "field 'tvItemMessageMoneyType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailAdapter.MoneyViewHolder target = this.target;
    // unbind is single-use: the first call clears target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTime = null;
    target.tvItemMessageMoneyNum = null;
    target.tvItemMessageMoneyType = null;
  }
}
