/*
 * Connects a CategoryListViewHolder to its row views by id, filling its four view fields, and
 * clears those fields again on unbind.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CategoryListAdapter$CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.CategoryListViewHolder target;

  @UiThread
  public CategoryListAdapter$CategoryListViewHolder_ViewBinding(
      CategoryListAdapter.CategoryListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is missing from the row or
    // the view has another type, so the layout and the holder fields must agree.
    target.iv_item_category = Utils.findRequiredViewAsType(source, R.id.iv_item_category, "field 'iv_item_category'", ImageView.class);
    target.tv_item_category_title = Utils.findRequiredViewAsType(source, R.id.tv_item_category_title, "field 'tv_item_category_title'", TextView.class);
    target.tv_item_category_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_category_desc, "field 'tv_item_category_desc'", TextView.class);
    target.tv_item_category_price = Utils.findRequiredViewAsType(source, R.id.tv_item_category_price, "field 'tv_item_category_price'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    CategoryListAdapter.CategoryListViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it releases the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_category = null;
    target.tv_item_category_title = null;
    target.tv_item_category_desc = null;
    target.tv_item_category_price = null;
  }
}
