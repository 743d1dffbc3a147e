/*
 * Binds the four views of StorePageHotAssemblyViewHolder from the row view and clears them on
 * unbind. The constructor looks up the nested RecyclerView first and then the three images, each
 * cast to its declared type. unbind nulls the same four fields once and throws on any later call.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageHotAssemblyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is what a repeated unbind
   * detects.
   */
  private StorePageHotAssemblyViewHolder target;

  @UiThread
  public StorePageHotAssemblyViewHolder_ViewBinding(StorePageHotAssemblyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the view with this id is not a RecyclerView, so a layout
    // that swaps in another list widget fails as soon as the holder is created.
    target.rcv_assembly_store_page = Utils.findRequiredViewAsType(source, R.id.rcv_assembly_store_page, "field 'rcv_assembly_store_page'", RecyclerView.class);
    // The three image lookups are independent, so a layout missing only the third image still
    // fails the whole bind.
    target.iv_assembly_store_page_1 = Utils.findRequiredViewAsType(source, R.id.iv_assembly_store_page_1, "field 'iv_assembly_store_page_1'", ImageView.class);
    target.iv_assembly_store_page_2 = Utils.findRequiredViewAsType(source, R.id.iv_assembly_store_page_2, "field 'iv_assembly_store_page_2'", ImageView.class);
    target.iv_assembly_store_page_3 = Utils.findRequiredViewAsType(source, R.id.iv_assembly_store_page_3, "field 'iv_assembly_store_page_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageHotAssemblyViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise pass silently, because the fields
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the inner list reference does not detach its adapter; it only drops the holder's
    // hold on the view.
    target.rcv_assembly_store_page = null;
    target.iv_assembly_store_page_1 = null;
    target.iv_assembly_store_page_2 = null;
    target.iv_assembly_store_page_3 = null;
  }
}
