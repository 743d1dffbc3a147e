/*
 * Binds the row holder of GoodsListCompreAdapter to its layout: the constructor finds the TextView
 * in the inflated item and stores it on the holder, and unbind clears that field.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class GoodsListCompreAdapter$GoodsListCompreViewHolder_ViewBinding implements Unbinder {
  private GoodsListCompreAdapter.GoodsListCompreViewHolder target;

  @UiThread
  public GoodsListCompreAdapter$GoodsListCompreViewHolder_ViewBinding(
      GoodsListCompreAdapter.GoodsListCompreViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.tv_text_pub = Utils.findRequiredViewAsType(source, R.id.tv_text_pub, "field 'tv_text_pub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListCompreAdapter.GoodsListCompreViewHolder target = this.target;
    // Calling unbind again finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_pub = null;
  }
}
