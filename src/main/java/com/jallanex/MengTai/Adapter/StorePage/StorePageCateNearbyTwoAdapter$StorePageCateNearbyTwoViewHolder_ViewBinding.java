/*
 * Resolves the holder's small category text and its surrounding row layout by id in the inflated
 * row, and clears both fields on unbind. unbind drops the holder reference first, so it works once
 * and any repeat throws an IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCateNearbyTwoAdapter$StorePageCateNearbyTwoViewHolder_ViewBinding implements Unbinder {
  private StorePageCateNearbyTwoAdapter.StorePageCateNearbyTwoViewHolder target;

  @UiThread
  public StorePageCateNearbyTwoAdapter$StorePageCateNearbyTwoViewHolder_ViewBinding(StorePageCateNearbyTwoAdapter.StorePageCateNearbyTwoViewHolder target,
      View source) {
    this.target = target;

    target.tv_small_category = Utils.findRequiredViewAsType(source, R.id.tv_small_category, "field 'tv_small_category'", TextView.class);
    // Each lookup fails with the quoted field name if the id is absent or has a different view
    // type.
    target.ll_store_page_small = Utils.findRequiredViewAsType(source, R.id.ll_store_page_small, "field 'll_store_page_small'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCateNearbyTwoAdapter.StorePageCateNearbyTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_small_category = null;
    target.ll_store_page_small = null;
  }
}
