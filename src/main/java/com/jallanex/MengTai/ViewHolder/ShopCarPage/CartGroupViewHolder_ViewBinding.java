/*
 * Binds the six view fields of a CartGroupViewHolder from its row and clears them later. The
 * constructor resolves each id in turn against the source view, so the first missing or mistyped
 * view stops it with an IllegalStateException and leaves the later fields unset. unbind works
 * once: it takes and nulls the stored holder, then sets all six fields to null.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CartGroupViewHolder_ViewBinding implements Unbinder {
  private CartGroupViewHolder target;

  @UiThread
  public CartGroupViewHolder_ViewBinding(CartGroupViewHolder target, View source) {
    this.target = target;

    // Each call checks both that the id exists under source and that the view is of the requested
    // class, here CheckBox.
    target.determine_chekbox = Utils.findRequiredViewAsType(source, R.id.determine_chekbox, "field 'determine_chekbox'", CheckBox.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
    target.tv_store_get_coupon = Utils.findRequiredViewAsType(source, R.id.tv_store_get_coupon, "field 'tv_store_get_coupon'", TextView.class);
    target.tv_store_prom1_item = Utils.findRequiredViewAsType(source, R.id.tv_store_prom1_item, "field 'tv_store_prom1_item'", TextView.class);
    target.tv_store_prom1_more = Utils.findRequiredViewAsType(source, R.id.tv_store_prom1_more, "field 'tv_store_prom1_more'", TextView.class);
    target.ll_store_prom1_item = Utils.findRequiredViewAsType(source, R.id.ll_store_prom1_item, "field 'll_store_prom1_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.determine_chekbox = null;
    target.tv_source_name = null;
    target.tv_store_get_coupon = null;
    target.tv_store_prom1_item = null;
    target.tv_store_prom1_more = null;
    target.ll_store_prom1_item = null;
  }
}
