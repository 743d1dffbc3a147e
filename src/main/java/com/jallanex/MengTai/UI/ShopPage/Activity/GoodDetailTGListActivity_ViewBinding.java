/*
 * Connects GoodDetailTGListActivity's title bar, recycler view and empty-state layout to the views
 * with those ids. unbind nulls all three.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class GoodDetailTGListActivity_ViewBinding implements Unbinder {
  private GoodDetailTGListActivity target;

  @UiThread
  public GoodDetailTGListActivity_ViewBinding(GoodDetailTGListActivity target) {
    // Default root is the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailTGListActivity_ViewBinding(GoodDetailTGListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws during binding.
    target.tb_good_detail_tg_list = Utils.findRequiredViewAsType(source, R.id.tb_good_detail_tg_list, "field 'tb_good_detail_tg_list'", TitleBar.class);
    target.rv_good_detail_tg_list = Utils.findRequiredViewAsType(source, R.id.rv_good_detail_tg_list, "field 'rv_good_detail_tg_list'", RecyclerView.class);
    // The empty-state layout is bound alongside the list because the activity toggles the two
    // against each other.
    target.ll_good_detail_tg_list_empty = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_tg_list_empty, "field 'll_good_detail_tg_list_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailTGListActivity target = this.target;
    // Throws if unbind is called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view references are dropped.
    target.tb_good_detail_tg_list = null;
    target.rv_good_detail_tg_list = null;
    target.ll_good_detail_tg_list_empty = null;
  }
}
