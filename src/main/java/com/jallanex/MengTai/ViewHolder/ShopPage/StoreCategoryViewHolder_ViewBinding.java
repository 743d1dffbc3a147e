/*
 * Sets the two fields of StoreCategoryViewHolder from the source view and clears them on unbind.
 * The lookups are required and type-checked, and unbind succeeds once per binding.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreCategoryViewHolder_ViewBinding implements Unbinder {
  private StoreCategoryViewHolder target;

  @UiThread
  public StoreCategoryViewHolder_ViewBinding(StoreCategoryViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-ImageView here throws before the text field below is assigned.
    target.iv_item_store_category = Utils.findRequiredViewAsType(source, R.id.iv_item_store_category, "field 'iv_item_store_category'", ImageView.class);
    target.tv_item_store_category = Utils.findRequiredViewAsType(source, R.id.tv_item_store_category, "field 'tv_item_store_category'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCategoryViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_store_category = null;
    target.tv_item_store_category = null;
  }
}
