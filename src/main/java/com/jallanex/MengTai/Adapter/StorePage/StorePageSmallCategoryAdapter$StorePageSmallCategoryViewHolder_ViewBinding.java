/*
 * Binds the two views of a small-category row holder by resource id and clears them again on
 * unbind. Each lookup fails with an error naming the field if the id is missing or the view has
 * another type.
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

public class StorePageSmallCategoryAdapter$StorePageSmallCategoryViewHolder_ViewBinding implements Unbinder {
  private StorePageSmallCategoryAdapter.StorePageSmallCategoryViewHolder target;

  @UiThread
  public StorePageSmallCategoryAdapter$StorePageSmallCategoryViewHolder_ViewBinding(StorePageSmallCategoryAdapter.StorePageSmallCategoryViewHolder target,
      View source) {
    this.target = target;

    target.tv_small_category = Utils.findRequiredViewAsType(source, R.id.tv_small_category, "field 'tv_small_category'", TextView.class);
    target.ll_store_page_small = Utils.findRequiredViewAsType(source, R.id.ll_store_page_small, "field 'll_store_page_small'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageSmallCategoryAdapter.StorePageSmallCategoryViewHolder target = this.target;
    // A second unbind call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_small_category = null;
    target.ll_store_page_small = null;
  }
}
