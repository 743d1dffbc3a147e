/*
 * Looks up the RecyclerView with id rcv_feature_list in the source view and stores it on the
 * category-list view holder; unbind nulls that field and the target reference, so the holder no
 * longer refers to the view.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureCateListAdapter$FeatureCateListViewHolder_ViewBinding implements Unbinder {
  private FeatureCateListAdapter.FeatureCateListViewHolder target;

  @UiThread
  public FeatureCateListAdapter$FeatureCateListViewHolder_ViewBinding(
      FeatureCateListAdapter.FeatureCateListViewHolder target, View source) {
    this.target = target;

    target.rcv_feature_list = Utils.findRequiredViewAsType(source, R.id.rcv_feature_list, "field 'rcv_feature_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateListAdapter.FeatureCateListViewHolder target = this.target;
    // Throws on a repeated unbind because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_feature_list = null;
  }
}
