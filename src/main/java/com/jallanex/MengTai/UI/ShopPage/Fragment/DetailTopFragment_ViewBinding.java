/*
 * Binds DetailTopFragment's views for ButterKnife. The constructor finds each id in source and
 * stores the view in the fragment's package-private field, and unbind clears them again. Binding
 * is one-shot: target is dropped on unbind, so a second unbind throws.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class DetailTopFragment_ViewBinding implements Unbinder {
  private DetailTopFragment target;

  @UiThread
  public DetailTopFragment_ViewBinding(DetailTopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must contain all seven views.
    target.iv_detail_top_img = Utils.findRequiredViewAsType(source, R.id.iv_detail_top_img, "field 'iv_detail_top_img'", ImageView.class);
    target.tv_detail_top_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_name, "field 'tv_detail_top_name'", TextView.class);
    target.tv_detail_top_advice = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_advice, "field 'tv_detail_top_advice'", TextView.class);
    target.tv_detail_top_price = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_price, "field 'tv_detail_top_price'", TextView.class);
    target.tv_detail_top_store_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_store_name, "field 'tv_detail_top_store_name'", TextView.class);
    target.tv_detail_top_spec = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_spec, "field 'tv_detail_top_spec'", TextView.class);
    target.fl_detail_top_sku = Utils.findRequiredViewAsType(source, R.id.fl_detail_top_sku, "field 'fl_detail_top_sku'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code must null-check these fields, as hideSkuSheet does for
    // fl_detail_top_sku.
    target.iv_detail_top_img = null;
    target.tv_detail_top_name = null;
    target.tv_detail_top_advice = null;
    target.tv_detail_top_price = null;
    target.tv_detail_top_store_name = null;
    target.tv_detail_top_spec = null;
    target.fl_detail_top_sku = null;
  }
}
