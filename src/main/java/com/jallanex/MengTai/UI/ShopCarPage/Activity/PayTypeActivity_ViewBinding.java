/*
 * Links PayTypeActivity's eight view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches the root it is given. unbind runs once: it drops the target and nulls the fields, and a
 * second call throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and names the
    // field in the message.
    target.tb_pay_type = Utils.findRequiredViewAsType(source, R.id.tb_pay_type, "field 'tb_pay_type'", TitleBar.class);
    target.ll_pay_type_ali = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_ali, "field 'll_pay_type_ali'", LinearLayout.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_pay_type_alipay, "field 'cbAliPay'", CheckBox.class);
    target.ll_pay_type_wechat = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_wechat, "field 'll_pay_type_wechat'", LinearLayout.class);
    target.cbWeChat = Utils.findRequiredViewAsType(source, R.id.cb_pay_type_wechat, "field 'cbWeChat'", CheckBox.class);
    target.ll_pay_type_xy = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_xy, "field 'll_pay_type_xy'", LinearLayout.class);
    target.cbXY = Utils.findRequiredViewAsType(source, R.id.cb_pay_type_xy, "field 'cbXY'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeActivity target = this.target;
    // Clearing target first is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_pay_type = null;
    target.ll_pay_type_ali = null;
    target.cbAliPay = null;
    target.ll_pay_type_wechat = null;
    target.cbWeChat = null;
    target.ll_pay_type_xy = null;
    target.cbXY = null;
    target.tvPrice = null;
  }
}
