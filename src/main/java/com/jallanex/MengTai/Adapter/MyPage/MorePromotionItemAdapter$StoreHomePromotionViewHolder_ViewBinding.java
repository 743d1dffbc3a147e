/*
 * Connects the five views of a promotion product row to the fields of
 * MorePromotionItemAdapter.StoreHomePromotionViewHolder, and later disconnects them. The
 * constructor finds each view by its resource id inside the source view and stores it in the
 * holder. unbind then clears the same fields and this object's own reference, so the pair works as
 * a one-time attach and detach.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CountDownButton;

public class MorePromotionItemAdapter$StoreHomePromotionViewHolder_ViewBinding implements Unbinder {
  private MorePromotionItemAdapter.StoreHomePromotionViewHolder target;

  @UiThread
  public MorePromotionItemAdapter$StoreHomePromotionViewHolder_ViewBinding(
      MorePromotionItemAdapter.StoreHomePromotionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // stated class. The quoted text names the field in that error. The countdown button is looked
    // up as CountDownButton, so the layout must use that class.
    target.iv_store_home_promotion = Utils.findRequiredViewAsType(source, R.id.iv_store_home_promotion, "field 'iv_store_home_promotion'", ImageView.class);
    target.tv_store_home_promotion_brand = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_brand, "field 'tv_store_home_promotion_brand'", TextView.class);
    target.tv_store_home_promotion_name = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_name, "field 'tv_store_home_promotion_name'", TextView.class);
    target.btn_store_home_promotion = Utils.findRequiredViewAsType(source, R.id.btn_store_home_promotion, "field 'btn_store_home_promotion'", CountDownButton.class);
    target.tv_store_home_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_price, "field 'tv_store_home_promotion_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePromotionItemAdapter.StoreHomePromotionViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_store_home_promotion = null;
    target.tv_store_home_promotion_brand = null;
    target.tv_store_home_promotion_name = null;
    target.btn_store_home_promotion = null;
    target.tv_store_home_promotion_price = null;
  }
}
