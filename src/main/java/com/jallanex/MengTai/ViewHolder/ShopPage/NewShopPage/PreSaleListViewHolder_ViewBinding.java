/*
 * Assigns the five fields of PreSaleListViewHolder from the source view and nulls them again in
 * unbind. Lookups are required and type-checked. unbind runs once per binding and throws
 * afterwards.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PreSaleListViewHolder_ViewBinding implements Unbinder {
  private PreSaleListViewHolder target;

  @UiThread
  public PreSaleListViewHolder_ViewBinding(PreSaleListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws on a missing id or a wrong widget type, and the quoted field
    // name appears in the message.
    target.iv_pre_sale_item = Utils.findRequiredViewAsType(source, R.id.iv_pre_sale_item, "field 'iv_pre_sale_item'", ImageView.class);
    target.tv_pre_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale_price, "field 'tv_pre_sale_price'", TextView.class);
    target.tv_pre_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale_time, "field 'tv_pre_sale_time'", TextView.class);
    target.tv_pre_sale_name = Utils.findRequiredViewAsType(source, R.id.tv_pre_sale_name, "field 'tv_pre_sale_name'", TextView.class);
    target.ll_pre_sale = Utils.findRequiredViewAsType(source, R.id.ll_pre_sale, "field 'll_pre_sale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeat call into the IllegalStateException above.
    this.target = null;

    target.iv_pre_sale_item = null;
    target.tv_pre_sale_price = null;
    target.tv_pre_sale_time = null;
    target.tv_pre_sale_name = null;
    target.ll_pre_sale = null;
  }
}
