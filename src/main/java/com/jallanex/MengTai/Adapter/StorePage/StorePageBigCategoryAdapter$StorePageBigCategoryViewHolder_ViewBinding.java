/*
 * Fills the holder's category text and row container fields from views found by id in the inflated
 * row, and clears both again on unbind. The constructor must receive the inflated row. unbind
 * drops its holder reference before nulling the fields, so it works once and any second call
 * throws.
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

public class StorePageBigCategoryAdapter$StorePageBigCategoryViewHolder_ViewBinding implements Unbinder {
  private StorePageBigCategoryAdapter.StorePageBigCategoryViewHolder target;

  @UiThread
  public StorePageBigCategoryAdapter$StorePageBigCategoryViewHolder_ViewBinding(StorePageBigCategoryAdapter.StorePageBigCategoryViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description names the field in the error raised when the id is missing or
    // is not a TextView.
    target.tv_big_category = Utils.findRequiredViewAsType(source, R.id.tv_big_category, "field 'tv_big_category'", TextView.class);
    target.ll_store_page_big = Utils.findRequiredViewAsType(source, R.id.ll_store_page_big, "field 'll_store_page_big'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageBigCategoryAdapter.StorePageBigCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_big_category = null;
    target.ll_store_page_big = null;
  }
}
