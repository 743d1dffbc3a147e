/*
 * Binds the banner view holder's Banner field to the view with id banner_feature when constructed,
 * and clears that field again on unbind.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.youth.banner.Banner;

public class FeatureCateListAdapter$FeatureBannerViewHolder_ViewBinding implements Unbinder {
  private FeatureCateListAdapter.FeatureBannerViewHolder target;

  @UiThread
  public FeatureCateListAdapter$FeatureBannerViewHolder_ViewBinding(
      FeatureCateListAdapter.FeatureBannerViewHolder target, View source) {
    this.target = target;

    // The lookup fails at once if the layout lacks this id or if the view found is not a Banner.
    target.banner_feature = Utils.findRequiredViewAsType(source, R.id.banner_feature, "field 'banner_feature'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureCateListAdapter.FeatureBannerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_feature = null;
  }
}
