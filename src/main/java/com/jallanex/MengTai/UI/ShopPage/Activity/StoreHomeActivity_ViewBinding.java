/*
 * Looks up the store home screen's views and stores them in StoreHomeActivity's fields: the header
 * pager, tab indicator and content pager, three mask views, the top bar, and the store info views.
 * Each lookup fails with an exception naming the field if the id is absent or the view has the
 * wrong type, so the layout must contain every id. unbind nulls all fields and may run only once.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jallanex.SDK.UIKit.HeaderViewPager.HeaderViewPager;

public class StoreHomeActivity_ViewBinding implements Unbinder {
  private StoreHomeActivity target;

  @UiThread
  public StoreHomeActivity_ViewBinding(StoreHomeActivity target) {
    // Searches the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreHomeActivity_ViewBinding(StoreHomeActivity target, View source) {
    this.target = target;

    // The header pager, tab indicator and content pager are looked up one after another; each must
    // match its declared class.
    target.mHeaderViewPager = Utils.findRequiredViewAsType(source, R.id.hvp_store_home, "field 'mHeaderViewPager'", HeaderViewPager.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.siv_store_home, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_store_home, "field 'mViewPager'", ViewPager.class);
    // The three masks are fetched as plain View without a type check, so the layout may use any
    // view class for them.
    target.mask = Utils.findRequiredView(source, R.id.mask_store_home, "field 'mask'");
    target.topMask = Utils.findRequiredView(source, R.id.mask_store_home_top, "field 'topMask'");
    target.bottomMask = Utils.findRequiredView(source, R.id.mask_store_home_bottom, "field 'bottomMask'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_store_home_back, "field 'ivBack'", ImageView.class);
    // Bound as TextView, so the layout element only needs to be a TextView or a subclass of it.
    target.etStoreSearchBox = Utils.findRequiredViewAsType(source, R.id.et_store_home, "field 'etStoreSearchBox'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_store_home_message, "field 'ivMessage'", ImageView.class);
    target.ivStoreBanner = Utils.findRequiredViewAsType(source, R.id.iv_store_home_background, "field 'ivStoreBanner'", ImageView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_shop_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreNameAndRating = Utils.findRequiredViewAsType(source, R.id.tv_store_home_Name, "field 'tvStoreNameAndRating'", TextView.class);
    target.tvStoreNameFavorableRate = Utils.findRequiredViewAsType(source, R.id.tv_store_home_favorable_rate, "field 'tvStoreNameFavorableRate'", TextView.class);
    target.tvStoreCollection = Utils.findRequiredViewAsType(source, R.id.tv_store_home_collect, "field 'tvStoreCollection'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_store_home_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeActivity target = this.target;
    // Throws if unbind already ran, because target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here; a field added above must also be cleared
    // here.
    target.mHeaderViewPager = null;
    target.mScrollIndicatorView = null;
    target.mViewPager = null;
    target.mask = null;
    target.topMask = null;
    target.bottomMask = null;
    target.ivBack = null;
    target.etStoreSearchBox = null;
    target.ivMessage = null;
    target.ivStoreBanner = null;
    target.ivStoreLogo = null;
    target.tvStoreNameAndRating = null;
    target.tvStoreNameFavorableRate = null;
    target.tvStoreCollection = null;
    target.tvShare = null;
  }
}
