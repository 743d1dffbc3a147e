/*
 * Connects StoreCouponViewHolder's coupon list field to its RecyclerView in the row view and
 * releases it: the constructor looks up rv_store_home_coupon in source, and unbind clears both the
 * held target and the field.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class HeaderAndFooterAdapter$StoreCouponViewHolder_ViewBinding implements Unbinder {
  private HeaderAndFooterAdapter.StoreCouponViewHolder target;

  @UiThread
  public HeaderAndFooterAdapter$StoreCouponViewHolder_ViewBinding(HeaderAndFooterAdapter.StoreCouponViewHolder target,
      View source) {
    this.target = target;

    target.rv_store_home_coupon = Utils.findRequiredViewAsType(source, R.id.rv_store_home_coupon, "field 'rv_store_home_coupon'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    HeaderAndFooterAdapter.StoreCouponViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_store_home_coupon = null;
  }
}
