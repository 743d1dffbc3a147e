/*
 * Connects the category activity's annotated fields to views under a given root and later clears
 * them. The constructor looks up each id once and assigns the result. unbind nulls every field set
 * there, releases the activity, and may run only once.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TakeOutCategoryActivity_ViewBinding implements Unbinder {
  private TakeOutCategoryActivity target;

  @UiThread
  public TakeOutCategoryActivity_ViewBinding(TakeOutCategoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutCategoryActivity_ViewBinding(TakeOutCategoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is not found under
    // source, so a layout that drops an id fails here instead of leaving a later null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_take_out_category_back, "field 'ivBack'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_take_out_category_location, "field 'tvLocation'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_take_out_category_search, "field 'ivSearch'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_take_out_category_category, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_take_out_category_category, "field 'ivSort'", ImageView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_take_out_category_sale, "field 'tvSale'", TextView.class);
    target.tvSmart = Utils.findRequiredViewAsType(source, R.id.tv_take_out_category_smart, "field 'tvSmart'", TextView.class);
    target.ivSmart = Utils.findRequiredViewAsType(source, R.id.iv_take_out_category_smart, "field 'ivSmart'", ImageView.class);
    // The tag list and the sort label share a base name but use different ids, one prefixed rv_
    // and the other tv_.
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_category_category, "field 'tagRecyclerView'", RecyclerView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_category_list, "field 'listRecyclerView'", RecyclerView.class);
    // mask and anchor are declared as plain View, so no narrower type is checked for them.
    target.mask = Utils.findRequiredView(source, R.id.mask_take_out_category, "field 'mask'");
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_take_out_category_sort, "field 'llSort'", LinearLayout.class);
    target.anchor = Utils.findRequiredView(source, R.id.view_take_out_category_anchor, "field 'anchor'");
  }

  @CallSuper
  @Override
  public void unbind() {
    TakeOutCategoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, marking the binding as spent.
    this.target = null;

    target.ivBack = null;
    target.tvLocation = null;
    target.ivSearch = null;
    target.tvSort = null;
    target.ivSort = null;
    target.tvSale = null;
    target.tvSmart = null;
    target.ivSmart = null;
    target.tagRecyclerView = null;
    target.listRecyclerView = null;
    target.mask = null;
    target.llSort = null;
    target.anchor = null;
  }
}
