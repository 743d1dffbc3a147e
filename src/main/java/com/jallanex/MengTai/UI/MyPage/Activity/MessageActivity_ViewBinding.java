/*
 * Butter Knife binding for MessageActivity. The constructor looks up each bound id in the given
 * view tree and assigns the matching field on the activity, and unbind sets them all back to null.
 * findRequiredViewAsType throws when an id is absent or the view has another type, so the
 * activity's layout must contain all fifteen views. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value means the bindings are already cleared.
   */
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when the lookup fails, so the
    // error names the field that had no matching view.
    target.tvMessageDelivery = Utils.findRequiredViewAsType(source, R.id.tv_message_delivery, "field 'tvMessageDelivery'", TextView.class);
    target.llMessageDelivery = Utils.findRequiredViewAsType(source, R.id.ll_message_delivery, "field 'llMessageDelivery'", LinearLayout.class);
    target.tvMessagePromotion = Utils.findRequiredViewAsType(source, R.id.tv_message_promotion, "field 'tvMessagePromotion'", TextView.class);
    target.llMessagePromotion = Utils.findRequiredViewAsType(source, R.id.ll_message_promotion, "field 'llMessagePromotion'", LinearLayout.class);
    target.tvMessageMoney = Utils.findRequiredViewAsType(source, R.id.tv_message_money, "field 'tvMessageMoney'", TextView.class);
    target.llMessageMoney = Utils.findRequiredViewAsType(source, R.id.ll_message_money, "field 'llMessageMoney'", LinearLayout.class);
    target.tvMessageSystem = Utils.findRequiredViewAsType(source, R.id.tv_message_system, "field 'tvMessageSystem'", TextView.class);
    target.tv_message_delivery_num = Utils.findRequiredViewAsType(source, R.id.tv_message_delivery_num, "field 'tv_message_delivery_num'", TextView.class);
    target.tv_message_promotion_num = Utils.findRequiredViewAsType(source, R.id.tv_message_promotion_num, "field 'tv_message_promotion_num'", TextView.class);
    target.tv_message_money_num = Utils.findRequiredViewAsType(source, R.id.tv_message_money_num, "field 'tv_message_money_num'", TextView.class);
    target.tv_message_system_num = Utils.findRequiredViewAsType(source, R.id.tv_message_system_num, "field 'tv_message_system_num'", TextView.class);
    target.llMessageSystem = Utils.findRequiredViewAsType(source, R.id.ll_message_system, "field 'llMessageSystem'", LinearLayout.class);
    target.tvMessageIm = Utils.findRequiredViewAsType(source, R.id.tv_message_im, "field 'tvMessageIm'", TextView.class);
    target.tvMessageImNum = Utils.findRequiredViewAsType(source, R.id.tv_message_im_num, "field 'tvMessageImNum'", TextView.class);
    target.llMessageIm = Utils.findRequiredViewAsType(source, R.id.ll_message_im, "field 'llMessageIm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // unbind may run only once; a second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields in MessageActivity finds null, so no view code may
    // run after unbinding.
    target.tvMessageDelivery = null;
    target.llMessageDelivery = null;
    target.tvMessagePromotion = null;
    target.llMessagePromotion = null;
    target.tvMessageMoney = null;
    target.llMessageMoney = null;
    target.tvMessageSystem = null;
    target.tv_message_delivery_num = null;
    target.tv_message_promotion_num = null;
    target.tv_message_money_num = null;
    target.tv_message_system_num = null;
    target.llMessageSystem = null;
    target.tvMessageIm = null;
    target.tvMessageImNum = null;
    target.llMessageIm = null;
  }
}
