/*
 * Binds the category-group holder of GoodsListScreenAdapter to its layout: the constructor looks
 * up the show-all text, the nested item list and the group title in the inflated row and stores
 * them on the holder, and unbind clears all three fields.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsListScreenAdapter$GoodsScreenCateViewHolder_ViewBinding implements Unbinder {
  private GoodsListScreenAdapter.GoodsScreenCateViewHolder target;

  @UiThread
  public GoodsListScreenAdapter$GoodsScreenCateViewHolder_ViewBinding(
      GoodsListScreenAdapter.GoodsScreenCateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.tv_show_all = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tv_show_all'", TextView.class);
    target.rcv_cate_item = Utils.findRequiredViewAsType(source, R.id.rcv_cate_item, "field 'rcv_cate_item'", RecyclerView.class);
    target.tv_screen_title = Utils.findRequiredViewAsType(source, R.id.tv_screen_title, "field 'tv_screen_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListScreenAdapter.GoodsScreenCateViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_all = null;
    target.rcv_cate_item = null;
    target.tv_screen_title = null;
  }
}
