/*
 * Binds the views of fragment_sku into SkuFragment's fields and releases them again. The
 * constructor looks up eleven views by id in the inflated source view, checking each one's class,
 * and writes them into the target fragment. unbind must follow that constructor. It clears the
 * held target before resetting the fields, so any later call throws IllegalStateException.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SkuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private SkuFragment target;

  @UiThread
  public SkuFragment_ViewBinding(SkuFragment target, View source) {
    this.target = target;

    target.iv_sku_product_img = Utils.findRequiredViewAsType(source, R.id.iv_sku_product_img, "field 'iv_sku_product_img'", ImageView.class);
    target.tv_sku_price = Utils.findRequiredViewAsType(source, R.id.tv_sku_price, "field 'tv_sku_price'", TextView.class);
    target.tv_sku_repertory = Utils.findRequiredViewAsType(source, R.id.tv_sku_repertory, "field 'tv_sku_repertory'", TextView.class);
    target.iv_sku_del_img = Utils.findRequiredViewAsType(source, R.id.iv_sku_del_img, "field 'iv_sku_del_img'", ImageView.class);
    target.tv_sku_property = Utils.findRequiredViewAsType(source, R.id.tv_sku_property, "field 'tv_sku_property'", TextView.class);
    target.ll_sku_cart_minus_or_add = Utils.findRequiredViewAsType(source, R.id.ll_sku_cart_minus_or_add, "field 'll_sku_cart_minus_or_add'", LinearLayout.class);
    target.iv_sku_cart_minus = Utils.findRequiredViewAsType(source, R.id.iv_sku_cart_minus, "field 'iv_sku_cart_minus'", ImageView.class);
    target.et_sku_cart_number = Utils.findRequiredViewAsType(source, R.id.et_sku_cart_number, "field 'et_sku_cart_number'", EditText.class);
    target.iv_sku_cart_plus = Utils.findRequiredViewAsType(source, R.id.iv_sku_cart_plus, "field 'iv_sku_cart_plus'", ImageView.class);
    target.rcv_sku_property = Utils.findRequiredViewAsType(source, R.id.rcv_sku_property, "field 'rcv_sku_property'", RecyclerView.class);
    target.btn_sku_confirm = Utils.findRequiredViewAsType(source, R.id.btn_sku_confirm, "field 'btn_sku_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because the member is nulled first, yet the fields below still have to be
    // reset on that fragment.
    SkuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sku_product_img = null;
    target.tv_sku_price = null;
    target.tv_sku_repertory = null;
    target.iv_sku_del_img = null;
    target.tv_sku_property = null;
    target.ll_sku_cart_minus_or_add = null;
    target.iv_sku_cart_minus = null;
    target.et_sku_cart_number = null;
    target.iv_sku_cart_plus = null;
    target.rcv_sku_property = null;
    target.btn_sku_confirm = null;
  }
}
