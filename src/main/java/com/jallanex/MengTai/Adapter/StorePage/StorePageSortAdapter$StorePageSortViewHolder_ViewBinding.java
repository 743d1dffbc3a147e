/*
 * Binds the sort row holder's single title view by resource id and clears it on unbind. A missing
 * id or a wrong view type fails with an error naming the field, and a second unbind throws because
 * the target is already null.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageSortAdapter$StorePageSortViewHolder_ViewBinding implements Unbinder {
  private StorePageSortAdapter.StorePageSortViewHolder target;

  @UiThread
  public StorePageSortAdapter$StorePageSortViewHolder_ViewBinding(StorePageSortAdapter.StorePageSortViewHolder target,
      View source) {
    this.target = target;

    target.tv_store_page_sort_title = Utils.findRequiredViewAsType(source, R.id.tv_store_page_sort_title, "field 'tv_store_page_sort_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageSortAdapter.StorePageSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_page_sort_title = null;
  }
}
