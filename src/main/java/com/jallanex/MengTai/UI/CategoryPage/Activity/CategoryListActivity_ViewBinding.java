/*
 * Generated ButterKnife binder that finds the four views of CategoryListActivity by id and assigns
 * them to its fields; unbind later sets those fields back to null. Binding must happen before
 * setUpViews touches the views.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class CategoryListActivity_ViewBinding implements Unbinder {
  private CategoryListActivity target;

  @UiThread
  public CategoryListActivity_ViewBinding(CategoryListActivity target) {
    // Uses the window's decor view as the root under which all four ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryListActivity_ViewBinding(CategoryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has a
    // different type, so a layout change fails here rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_cate_list, "field 'titleBar'", TitleBar.class);
    target.rcv_category_sub_list = Utils.findRequiredViewAsType(source, R.id.rcv_category_sub_list, "field 'rcv_category_sub_list'", RecyclerView.class);
    target.ptr_category_pull = Utils.findRequiredViewAsType(source, R.id.ptr_category_pull, "field 'ptr_category_pull'", PtrClassicFrameLayout.class);
    target.ll_category_null = Utils.findRequiredViewAsType(source, R.id.ll_category_null, "field 'll_category_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcv_category_sub_list = null;
    target.ptr_category_pull = null;
    target.ll_category_null = null;
  }
}
