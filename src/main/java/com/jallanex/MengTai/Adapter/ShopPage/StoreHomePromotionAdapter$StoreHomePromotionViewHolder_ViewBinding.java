/*
 * Binds a promotion product row holder to its views. The constructor looks up the image, brand,
 * name, button and price views by id with a type check and stores them in the holder's fields.
 * unbind nulls all five fields and can run only once per binding.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreHomePromotionAdapter$StoreHomePromotionViewHolder_ViewBinding implements Unbinder {
  private StoreHomePromotionAdapter.StoreHomePromotionViewHolder target;
  
  @UiThread
  public StoreHomePromotionAdapter$StoreHomePromotionViewHolder_ViewBinding(StoreHomePromotionAdapter.StoreHomePromotionViewHolder target, View view) {
    this.target = target;
    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, and the quoted field name goes into the message.
    target.iv_store_home_promotion = Utils.findRequiredViewAsType(view, R.id.iv_store_home_promotion, "field 'iv_store_home_promotion'", ImageView.class);
    target.tv_store_home_promotion_brand = Utils.findRequiredViewAsType(view, R.id.tv_store_home_promotion_brand, "field 'tv_store_home_promotion_brand'", TextView.class);
    target.tv_store_home_promotion_name = Utils.findRequiredViewAsType(view, R.id.tv_store_home_promotion_name, "field 'tv_store_home_promotion_name'", TextView.class);
    target.btn_store_home_promotion = Utils.findRequiredViewAsType(view, R.id.btn_store_home_promotion, "field 'btn_store_home_promotion'", Button.class);
    target.tv_store_home_promotion_price = Utils.findRequiredViewAsType(view, R.id.tv_store_home_promotion_price, "field 'tv_store_home_promotion_price'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StoreHomePromotionAdapter.StoreHomePromotionViewHolder target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;
    target.iv_store_home_promotion = null;
    target.tv_store_home_promotion_brand = null;
    target.tv_store_home_promotion_name = null;
    target.btn_store_home_promotion = null;
    target.tv_store_home_promotion_price = null;
  }
}
