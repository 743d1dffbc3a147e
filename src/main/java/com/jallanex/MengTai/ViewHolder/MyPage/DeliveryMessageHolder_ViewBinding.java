/*
 * Fills the five view fields of DeliveryMessageHolder from the item view and nulls them on unbind.
 * A second unbind throws because the stored target is cleared first.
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

public class DeliveryMessageHolder_ViewBinding implements Unbinder {
  private DeliveryMessageHolder target;

  @UiThread
  public DeliveryMessageHolder_ViewBinding(DeliveryMessageHolder target, View source) {
    this.target = target;

    // Uses plain findRequiredView because the field is a View; it still throws if the id is
    // missing but needs no type check.
    target.vMessageTop = Utils.findRequiredView(source, R.id.v_item_delivery_message_top, "field 'vMessageTop'");
    // The typed lookups also throw when the view found under the id is not of the requested class.
    target.ivMessageNow = Utils.findRequiredViewAsType(source, R.id.iv_item_delivery_message_now, "field 'ivMessageNow'", ImageView.class);
    target.ivMessageCircle = Utils.findRequiredViewAsType(source, R.id.iv_item_delivery_message_circle, "field 'ivMessageCircle'", ImageView.class);
    target.messagecontent = Utils.findRequiredViewAsType(source, R.id.item_delivery_message_content, "field 'messagecontent'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.item_delivery_message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled.
    this.target = null;

    target.vMessageTop = null;
    target.ivMessageNow = null;
    target.ivMessageCircle = null;
    target.messagecontent = null;
    target.messageTime = null;
  }
}
