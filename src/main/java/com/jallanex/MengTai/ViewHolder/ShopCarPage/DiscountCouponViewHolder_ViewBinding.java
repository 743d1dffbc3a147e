/*
 * Fills the four view fields of a DiscountCouponViewHolder from a source view and clears them
 * again on request. The constructor looks up each id under source and casts it to the declared
 * widget type. Unbind nulls those same fields and drops the holder, so each binding instance can
 * be unbound only once.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class DiscountCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get assigned. Unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DiscountCouponViewHolder target;

  @UiThread
  public DiscountCouponViewHolder_ViewBinding(DiscountCouponViewHolder target, View source) {
    this.target = target;

    target.tv_discount_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_money, "field 'tv_discount_coupon_money'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_use_timer = Utils.findRequiredViewAsType(source, R.id.tv_use_timer, "field 'tv_use_timer'", TextView.class);
    target.btn_coupon_popup_used = Utils.findRequiredViewAsType(source, R.id.btn_coupon_popup_used, "field 'btn_coupon_popup_used'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discount_coupon_money = null;
    target.tv_coupon = null;
    target.tv_use_timer = null;
    target.btn_coupon_popup_used = null;
  }
}
