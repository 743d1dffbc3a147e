/*
 * Binds the category title TextView of a StorePageCategoryTitleViewHolder to its row view and
 * releases it again. The constructor looks the view up by id with ButterKnife's required lookup,
 * and unbind nulls the field so the holder no longer holds on to the view.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCategoryTitleAdapter$StorePageCategoryTitleViewHolder_ViewBinding implements Unbinder {
  private StorePageCategoryTitleAdapter.StorePageCategoryTitleViewHolder target;

  @UiThread
  public StorePageCategoryTitleAdapter$StorePageCategoryTitleViewHolder_ViewBinding(StorePageCategoryTitleAdapter.StorePageCategoryTitleViewHolder target,
      View source) {
    this.target = target;

    target.tv_store_page_category_title = Utils.findRequiredViewAsType(source, R.id.tv_store_page_category_title, "field 'tv_store_page_category_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCategoryTitleAdapter.StorePageCategoryTitleViewHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_page_category_title = null;
  }
}
