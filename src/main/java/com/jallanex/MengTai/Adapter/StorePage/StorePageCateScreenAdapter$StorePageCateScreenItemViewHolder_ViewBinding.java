/*
 * Connects the holder's section title text and its nested value grid to views found by id in the
 * inflated row, and clears them on unbind. The holder reference is dropped before the fields are
 * nulled, so a second unbind call throws rather than repeating.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageCateScreenAdapter$StorePageCateScreenItemViewHolder_ViewBinding implements Unbinder {
  private StorePageCateScreenAdapter.StorePageCateScreenItemViewHolder target;

  @UiThread
  public StorePageCateScreenAdapter$StorePageCateScreenItemViewHolder_ViewBinding(StorePageCateScreenAdapter.StorePageCateScreenItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_cate_screen_title = Utils.findRequiredViewAsType(source, R.id.tv_cate_screen_title, "field 'tv_cate_screen_title'", TextView.class);
    // The nested list must be a RecyclerView in the layout; otherwise the lookup fails and names
    // this field.
    target.rcv_cate_screen_item = Utils.findRequiredViewAsType(source, R.id.rcv_cate_screen_item, "field 'rcv_cate_screen_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageCateScreenAdapter.StorePageCateScreenItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cate_screen_title = null;
    target.rcv_cate_screen_item = null;
  }
}
