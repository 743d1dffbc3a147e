/*
 * Butter Knife binding for StorePageOrderActivity: it assigns the scroll indicator, the ViewPager
 * and the preferential icon from the layout to the activity's fields, and unbind nulls them. The
 * activity's loadData and click listener depend on these fields being set first.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class StorePageOrderActivity_ViewBinding implements Unbinder {
  private StorePageOrderActivity target;

  @UiThread
  public StorePageOrderActivity_ViewBinding(StorePageOrderActivity target) {
    // Binds against the decor view, so it must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePageOrderActivity_ViewBinding(StorePageOrderActivity target, View source) {
    this.target = target;

    target.siv_store_page_order = Utils.findRequiredViewAsType(source, R.id.siv_store_page_order, "field 'siv_store_page_order'", ScrollIndicatorView.class);
    target.vp_store_page_order = Utils.findRequiredViewAsType(source, R.id.vp_store_page_order, "field 'vp_store_page_order'", ViewPager.class);
    target.iv_store_page_order_perferential = Utils.findRequiredViewAsType(source, R.id.iv_store_page_order_perferential, "field 'iv_store_page_order_perferential'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePageOrderActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv_store_page_order = null;
    target.vp_store_page_order = null;
    target.iv_store_page_order_perferential = null;
  }
}
