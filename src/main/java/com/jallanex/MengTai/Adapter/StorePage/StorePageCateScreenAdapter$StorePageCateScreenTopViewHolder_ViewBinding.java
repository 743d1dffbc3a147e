/*
 * Assigns the top row's nested RecyclerView from the inflated row by id and nulls it on unbind.
 * unbind clears its own holder reference first, so it succeeds once and throws
 * IllegalStateException if called again.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCateScreenAdapter$StorePageCateScreenTopViewHolder_ViewBinding implements Unbinder {
  private StorePageCateScreenAdapter.StorePageCateScreenTopViewHolder target;

  @UiThread
  public StorePageCateScreenAdapter$StorePageCateScreenTopViewHolder_ViewBinding(StorePageCateScreenAdapter.StorePageCateScreenTopViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming this field when the layout lacks a RecyclerView with this id.
    target.rcv_screen_top = Utils.findRequiredViewAsType(source, R.id.rcv_screen_top, "field 'rcv_screen_top'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCateScreenAdapter.StorePageCateScreenTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_screen_top = null;
  }
}
