/*
 * Fills StorePromotionViewHolder's list and time text fields from the given row view and clears
 * them in unbind. Both ids are required, and unbind works once per binding object, throwing on a
 * second call.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class HeaderAndFooterAdapter$StorePromotionViewHolder_ViewBinding implements Unbinder {
  private HeaderAndFooterAdapter.StorePromotionViewHolder target;

  @UiThread
  public HeaderAndFooterAdapter$StorePromotionViewHolder_ViewBinding(HeaderAndFooterAdapter.StorePromotionViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, so if the list id is missing the exception is thrown before the
    // time text field is looked up at all.
    target.rv_store_home_promotion = Utils.findRequiredViewAsType(source, R.id.rv_store_home_promotion, "field 'rv_store_home_promotion'", RecyclerView.class);
    target.tv_store_home_promotion_time = Utils.findRequiredViewAsType(source, R.id.tv_store_home_promotion_time, "field 'tv_store_home_promotion_time'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    HeaderAndFooterAdapter.StorePromotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_store_home_promotion = null;
    target.tv_store_home_promotion_time = null;
  }
}
