/*
 * Binds the pick-list holder's banner ImageView and product RecyclerView by id when constructed,
 * and drops both references on unbind; the constructor is marked for the UI thread because it
 * reads the view tree.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureCateListAdapter$FeatureListItemViewHolder_ViewBinding implements Unbinder {
  private FeatureCateListAdapter.FeatureListItemViewHolder target;

  @UiThread
  public FeatureCateListAdapter$FeatureListItemViewHolder_ViewBinding(
      FeatureCateListAdapter.FeatureListItemViewHolder target, View source) {
    this.target = target;

    target.iv_pick_banner = Utils.findRequiredViewAsType(source, R.id.iv_pick_banner, "field 'iv_pick_banner'", ImageView.class);
    target.rcv_pick_product = Utils.findRequiredViewAsType(source, R.id.rcv_pick_product, "field 'rcv_pick_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateListAdapter.FeatureListItemViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pick_banner = null;
    target.rcv_pick_product = null;
  }
}
