/*
 * Assigns the two fields of SkuPropertyListItemViewHolder from the source view, with type-checked
 * required lookups, and clears them in unbind, which works only once.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.component.BrickLayout;

public class SkuPropertyListItemViewHolder_ViewBinding implements Unbinder {
  private SkuPropertyListItemViewHolder target;

  @UiThread
  public SkuPropertyListItemViewHolder_ViewBinding(SkuPropertyListItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or typed differently, so a row layout must contain both a
    // TextView and a BrickLayout under these ids.
    target.tv_sku_property_name = Utils.findRequiredViewAsType(source, R.id.tv_sku_property_name, "field 'tv_sku_property_name'", TextView.class);
    target.bl_sku_property = Utils.findRequiredViewAsType(source, R.id.bl_sku_property, "field 'bl_sku_property'", BrickLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuPropertyListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind hit the exception above, not the field
    // assignments.
    this.target = null;

    target.tv_sku_property_name = null;
    target.bl_sku_property = null;
  }
}
