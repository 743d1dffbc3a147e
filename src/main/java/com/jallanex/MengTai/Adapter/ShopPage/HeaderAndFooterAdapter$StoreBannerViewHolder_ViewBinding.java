/*
 * Connects StoreBannerViewHolder's banner field to the Banner view in a row and clears it again:
 * the constructor looks up banner_store_home in the source view, and unbind drops the held target
 * before nulling the field.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.youth.banner.Banner;

public class HeaderAndFooterAdapter$StoreBannerViewHolder_ViewBinding implements Unbinder {
  private HeaderAndFooterAdapter.StoreBannerViewHolder target;

  @UiThread
  public HeaderAndFooterAdapter$StoreBannerViewHolder_ViewBinding(HeaderAndFooterAdapter.StoreBannerViewHolder target,
      View source) {
    this.target = target;

    target.banner_store_home = Utils.findRequiredViewAsType(source, R.id.banner_store_home, "field 'banner_store_home'", Banner.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    HeaderAndFooterAdapter.StoreBannerViewHolder target = this.target;
    // Reached on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_store_home = null;
  }
}
