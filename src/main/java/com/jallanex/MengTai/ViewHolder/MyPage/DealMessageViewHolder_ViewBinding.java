/*
 * Binds the nine view fields of DealMessageViewHolder by resource id on construction and nulls
 * them on unbind. Construction and unbind touch the same fields in the same order. The target
 * reference stays set only between the two, which is what makes a repeat unbind throw.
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

public class DealMessageViewHolder_ViewBinding implements Unbinder {
  private DealMessageViewHolder target;

  @UiThread
  public DealMessageViewHolder_ViewBinding(DealMessageViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the field, if the id is missing from source or the view found has
    // the wrong type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_deal_message_avatar, "field 'avatar'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_time, "field 'time'", TextView.class);
    // count and number come from two distinct ids, tv_deal_message_count and tv_deal_message_num.
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_count, "field 'count'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_num, "field 'number'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_total, "field 'total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_price, "field 'price'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_spec, "field 'spec'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_deal_message_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects any later unbind.
    this.target = null;

    target.avatar = null;
    target.status = null;
    target.time = null;
    target.count = null;
    target.number = null;
    target.total = null;
    target.price = null;
    target.spec = null;
    target.title = null;
  }
}
