/*
 * Fills the hot-goods view holder's two TextViews and its RecyclerView from the source view by id,
 * and unbind releases all three. Each lookup checks both that the view is present and that it has
 * the right type, so a layout missing any of these ids fails at construction rather than later.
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

public class FeatureCateListAdapter$FeatureHotViewHolder_ViewBinding implements Unbinder {
  private FeatureCateListAdapter.FeatureHotViewHolder target;

  @UiThread
  public FeatureCateListAdapter$FeatureHotViewHolder_ViewBinding(
      FeatureCateListAdapter.FeatureHotViewHolder target, View source) {
    this.target = target;

    target.tv_feature_hot_rise = Utils.findRequiredViewAsType(source, R.id.tv_feature_hot_rise, "field 'tv_feature_hot_rise'", TextView.class);
    target.tv_feature_hot_more = Utils.findRequiredViewAsType(source, R.id.tv_feature_hot_more, "field 'tv_feature_hot_more'", TextView.class);
    target.rcv_feature_hot = Utils.findRequiredViewAsType(source, R.id.rcv_feature_hot, "field 'rcv_feature_hot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateListAdapter.FeatureHotViewHolder target = this.target;
    // target is nulled before the fields are, so a second call lands here and throws instead of
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_hot_rise = null;
    target.tv_feature_hot_more = null;
    target.rcv_feature_hot = null;
  }
}
