/*
 * Connects StoreProductViewHolder's product list field to its RecyclerView in the row view and
 * releases it: the constructor looks up rv_store_home_product in source, and unbind clears both
 * the held target and the field.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class HeaderAndFooterAdapter$StoreProductViewHolder_ViewBinding implements Unbinder {
  private HeaderAndFooterAdapter.StoreProductViewHolder target;

  @UiThread
  public HeaderAndFooterAdapter$StoreProductViewHolder_ViewBinding(HeaderAndFooterAdapter.StoreProductViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id, naming the field in the message; a view that is
    // not a RecyclerView also fails the type check.
    target.rv_store_home_product = Utils.findRequiredViewAsType(source, R.id.rv_store_home_product, "field 'rv_store_home_product'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    HeaderAndFooterAdapter.StoreProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_store_home_product = null;
  }
}
