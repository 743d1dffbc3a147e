/*
 * Binds the store view holder's two TextViews and its RecyclerView from the source view by their
 * ids, then on unbind clears them along with its own target reference, so only the first unbind
 * succeeds.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureCateListAdapter$FeatureStoreViewHolder_ViewBinding implements Unbinder {
  private FeatureCateListAdapter.FeatureStoreViewHolder target;

  @UiThread
  public FeatureCateListAdapter$FeatureStoreViewHolder_ViewBinding(
      FeatureCateListAdapter.FeatureStoreViewHolder target, View source) {
    this.target = target;

    // Each field is required: a missing id or a wrong view type stops construction with an
    // exception that names the field.
    target.tv_feature_store_rise = Utils.findRequiredViewAsType(source, R.id.tv_feature_store_rise, "field 'tv_feature_store_rise'", TextView.class);
    target.tv_feature_store_more = Utils.findRequiredViewAsType(source, R.id.tv_feature_store_more, "field 'tv_feature_store_more'", TextView.class);
    target.rcv_feature_store = Utils.findRequiredViewAsType(source, R.id.rcv_feature_store, "field 'rcv_feature_store'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateListAdapter.FeatureStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.tv_feature_store_rise = null;
    target.tv_feature_store_more = null;
    target.rcv_feature_store = null;
  }
}
