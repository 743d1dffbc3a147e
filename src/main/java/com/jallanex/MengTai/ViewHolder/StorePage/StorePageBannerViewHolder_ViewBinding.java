/*
 * Fills the banner field of StorePageBannerViewHolder from the row view, and clears it again on
 * unbind. The constructor does the lookup; unbind can succeed once per instance, because it drops
 * its target before nulling the field.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.youth.banner.Banner;

public class StorePageBannerViewHolder_ViewBinding implements Unbinder {
  private StorePageBannerViewHolder target;

  @UiThread
  public StorePageBannerViewHolder_ViewBinding(StorePageBannerViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row has no view with this id, or if
    // that view is not a Banner.
    target.banner_store_page = Utils.findRequiredViewAsType(source, R.id.banner_store_page, "field 'banner_store_page'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageBannerViewHolder target = this.target;
    // On a second call, target is already null, so unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_store_page = null;
  }
}
