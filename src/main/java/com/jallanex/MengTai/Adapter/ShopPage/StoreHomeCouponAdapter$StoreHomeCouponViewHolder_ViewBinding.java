/*
 * Binds a coupon row holder to its views. The constructor looks up the denomination and
 * minimum-charge TextViews by id and stores them in the holder's fields, and unbind clears them
 * again. unbind can run only once per binding.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreHomeCouponAdapter$StoreHomeCouponViewHolder_ViewBinding implements Unbinder {
  private StoreHomeCouponAdapter.StoreHomeCouponViewHolder target;
  
  @UiThread
  public StoreHomeCouponAdapter$StoreHomeCouponViewHolder_ViewBinding(StoreHomeCouponAdapter.StoreHomeCouponViewHolder target, View view) {
    this.target = target;
    // Throws if the id is missing from the row view or is not a TextView; the quoted field name
    // goes into the error message.
    target.tv_store_home_coupon_denomination = Utils.findRequiredViewAsType(view, R.id.tv_store_home_coupon_denomination, "field 'tv_store_home_coupon_denomination'", TextView.class);
    target.tv_store_home_coupon_minimum_charge = Utils.findRequiredViewAsType(view, R.id.tv_store_home_coupon_minimum_charge, "field 'tv_store_home_coupon_minimum_charge'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StoreHomeCouponAdapter.StoreHomeCouponViewHolder target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling target before the fields makes a repeated unbind call fail at the check above.
    this.target = null;
    target.tv_store_home_coupon_denomination = null;
    target.tv_store_home_coupon_minimum_charge = null;
  }
}
