/*
 * Binds the promotion header holder's single time TextView by id in the constructor and clears it
 * in unbind, which can run only once per binding.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreHomePromotionAdapter$StorePromotionHeaderViewHolder_ViewBinding implements Unbinder {
  private StoreHomePromotionAdapter.StorePromotionHeaderViewHolder target;
  
  @UiThread
  public StoreHomePromotionAdapter$StorePromotionHeaderViewHolder_ViewBinding(StoreHomePromotionAdapter.StorePromotionHeaderViewHolder target, View view) {
    this.target = target;
    // Throws if the row view has no TextView with this id.
    target.tv_store_home_promotion_time = Utils.findRequiredViewAsType(view, R.id.tv_store_home_promotion_time, "field 'tv_store_home_promotion_time'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StoreHomePromotionAdapter.StorePromotionHeaderViewHolder target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling target makes a repeated unbind call throw at the check above.
    this.target = null;
    target.tv_store_home_promotion_time = null;
  }
}
