/*
 * Connects a FlashSaleViewHolder to its five row views by id, including its CountDownButton, and
 * clears those fields again on unbind.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CountDownButton;

public class FlashSaleAdapter$FlashSaleViewHolder_ViewBinding implements Unbinder {
  private FlashSaleAdapter.FlashSaleViewHolder target;

  @UiThread
  public FlashSaleAdapter$FlashSaleViewHolder_ViewBinding(
      FlashSaleAdapter.FlashSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is not the expected type.
    // The message names the field, e.g. "field 'iv_store_home_promotion'".
    target.iv_store_home_promotion = Utils.findRequiredViewAsType(source, R.id.iv_store_home_promotion, "field 'iv_store_home_promotion'", ImageView.class);
    target.tv_store_home_promotion_brand = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_brand, "field 'tv_store_home_promotion_brand'", TextView.class);
    target.tv_store_home_promotion_name = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_name, "field 'tv_store_home_promotion_name'", TextView.class);
    // The layout must contain a CountDownButton under this id, since the adapter calls its
    // setCountDown on every bind.
    target.btn_store_home_promotion = Utils.findRequiredViewAsType(source, R.id.btn_store_home_promotion, "field 'btn_store_home_promotion'", CountDownButton.class);
    target.tv_store_home_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_price, "field 'tv_store_home_promotion_price'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    FlashSaleAdapter.FlashSaleViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_store_home_promotion = null;
    target.tv_store_home_promotion_brand = null;
    target.tv_store_home_promotion_name = null;
    target.btn_store_home_promotion = null;
    target.tv_store_home_promotion_price = null;
  }
}
