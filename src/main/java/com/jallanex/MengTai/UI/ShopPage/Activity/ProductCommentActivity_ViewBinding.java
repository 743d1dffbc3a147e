/*
 * Binds the nine view fields of ProductCommentActivity by resource id and clears them again. Each
 * lookup uses ButterKnife's findRequiredViewAsType, which throws if the view is missing or has
 * another type. unbind sets every bound field to null.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ProductCommentActivity_ViewBinding implements Unbinder {
  private ProductCommentActivity target;

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when a lookup fails.
    target.tb_product_comment = Utils.findRequiredViewAsType(source, R.id.tb_product_comment, "field 'tb_product_comment'", TitleBar.class);
    target.tv_comment_all = Utils.findRequiredViewAsType(source, R.id.tv_comment_all, "field 'tv_comment_all'", TextView.class);
    target.tv_comment_good = Utils.findRequiredViewAsType(source, R.id.tv_comment_good, "field 'tv_comment_good'", TextView.class);
    target.tv_comment_middle = Utils.findRequiredViewAsType(source, R.id.tv_comment_middle, "field 'tv_comment_middle'", TextView.class);
    target.tv_comment_bad = Utils.findRequiredViewAsType(source, R.id.tv_comment_bad, "field 'tv_comment_bad'", TextView.class);
    target.tv_comment_bask_single = Utils.findRequiredViewAsType(source, R.id.tv_comment_bask_single, "field 'tv_comment_bask_single'", TextView.class);
    target.rcv_product_comment = Utils.findRequiredViewAsType(source, R.id.rcv_product_comment, "field 'rcv_product_comment'", RecyclerView.class);
    target.ptr_product_comment = Utils.findRequiredViewAsType(source, R.id.ptr_product_comment, "field 'ptr_product_comment'", PtrClassicFrameLayout.class);
    target.rl_no_comment_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_comment_layout, "field 'rl_no_comment_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommentActivity target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_product_comment = null;
    target.tv_comment_all = null;
    target.tv_comment_good = null;
    target.tv_comment_middle = null;
    target.tv_comment_bad = null;
    target.tv_comment_bask_single = null;
    target.rcv_product_comment = null;
    target.ptr_product_comment = null;
    target.rl_no_comment_layout = null;
  }
}
