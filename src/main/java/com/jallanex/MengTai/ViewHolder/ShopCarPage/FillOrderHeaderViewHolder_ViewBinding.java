/*
 * Assigns the twenty header view fields of a FillOrderHeaderViewHolder from a source view and
 * releases them on unbind. Each field is found by id and cast to its declared widget class in the
 * order written. Unbind clears the same twenty fields after marking itself spent, so it can run
 * only once per instance.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FillOrderHeaderViewHolder_ViewBinding implements Unbinder {
  private FillOrderHeaderViewHolder target;

  @UiThread
  public FillOrderHeaderViewHolder_ViewBinding(FillOrderHeaderViewHolder target, View source) {
    // The holder is stored so unbind can reach it later. Unbind also uses its null state to reject
    // a second call.
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class, and throws with
    // the quoted field name in the message if the view is absent or of another type. The calls run
    // in sequence, so a failure leaves earlier fields assigned.
    target.ll_fill_receive = Utils.findRequiredViewAsType(source, R.id.ll_fill_receive, "field 'll_fill_receive'", LinearLayout.class);
    target.tv_product_cate = Utils.findRequiredViewAsType(source, R.id.tv_product_cate, "field 'tv_product_cate'", TextView.class);
    target.iv_fill_receive_next = Utils.findRequiredViewAsType(source, R.id.iv_fill_receive_next, "field 'iv_fill_receive_next'", ImageView.class);
    target.ll_fill_address = Utils.findRequiredViewAsType(source, R.id.ll_fill_address, "field 'll_fill_address'", LinearLayout.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_address_next = Utils.findRequiredViewAsType(source, R.id.iv_address_next, "field 'iv_address_next'", ImageView.class);
    target.iv_address_stripe = Utils.findRequiredViewAsType(source, R.id.iv_address_stripe, "field 'iv_address_stripe'", ImageView.class);
    target.ll_select_coupon = Utils.findRequiredViewAsType(source, R.id.ll_select_coupon, "field 'll_select_coupon'", LinearLayout.class);
    target.tv_select_coupon = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon, "field 'tv_select_coupon'", TextView.class);
    target.iv_select_coupon_next = Utils.findRequiredViewAsType(source, R.id.iv_select_coupon_next, "field 'iv_select_coupon_next'", ImageView.class);
    target.ll_product_total = Utils.findRequiredViewAsType(source, R.id.ll_product_total, "field 'll_product_total'", LinearLayout.class);
    target.tv_product_total = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tv_product_total'", TextView.class);
    target.ll_carriage = Utils.findRequiredViewAsType(source, R.id.ll_carriage, "field 'll_carriage'", LinearLayout.class);
    target.tv_carriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tv_carriage'", TextView.class);
    target.tv_carriage_price = Utils.findRequiredViewAsType(source, R.id.tv_carriage_price, "field 'tv_carriage_price'", TextView.class);
    // This lookup expects a RelativeLayout, unlike the LinearLayout containers above. Changing
    // that element's type in the layout makes this cast fail.
    target.rl_header_cart_order_store = Utils.findRequiredViewAsType(source, R.id.rl_header_cart_order_store, "field 'rl_header_cart_order_store'", RelativeLayout.class);
    target.iv_group_image = Utils.findRequiredViewAsType(source, R.id.iv_group_image, "field 'iv_group_image'", ImageView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the instance field be cleared before the holder's fields, so the binding
    // counts as spent while the rest of the method works on the copy.
    FillOrderHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty references so the holder no longer keeps these views reachable. The holder
    // object itself remains, but every getter then returns null.
    target.ll_fill_receive = null;
    target.tv_product_cate = null;
    target.iv_fill_receive_next = null;
    target.ll_fill_address = null;
    target.tv_address_name = null;
    target.tv_address_phone = null;
    target.tv_address = null;
    target.iv_address_next = null;
    target.iv_address_stripe = null;
    target.ll_select_coupon = null;
    target.tv_select_coupon = null;
    target.iv_select_coupon_next = null;
    target.ll_product_total = null;
    target.tv_product_total = null;
    target.ll_carriage = null;
    target.tv_carriage = null;
    target.tv_carriage_price = null;
    target.rl_header_cart_order_store = null;
    target.iv_group_image = null;
    target.tv_group_name = null;
  }
}
