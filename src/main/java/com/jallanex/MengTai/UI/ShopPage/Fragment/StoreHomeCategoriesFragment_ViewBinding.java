/*
 * Binds the category fragment's grid and empty-state image from the inflated layout, and clears
 * both again through ButterKnife's Unbinder.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreHomeCategoriesFragment_ViewBinding implements Unbinder {
  private StoreHomeCategoriesFragment target;

  @UiThread
  public StoreHomeCategoriesFragment_ViewBinding(StoreHomeCategoriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.rv_store_category_product_show = Utils.findRequiredViewAsType(source, R.id.rv_store_category_product_show, "field 'rv_store_category_product_show'", RecyclerView.class);
    target.img_no_store_category = Utils.findRequiredViewAsType(source, R.id.img_no_store_category, "field 'img_no_store_category'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeCategoriesFragment target = this.target;
    // unbind may run only once; a second call throws because the first one cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_store_category_product_show = null;
    target.img_no_store_category = null;
  }
}
