/*
 * Assigns the goods card holder's image, title, price and sales views, plus its RelativeLayout
 * container, by id when constructed, and clears all five on unbind. It is constructed when the
 * holder's constructor calls ButterKnife.bind, so a layout missing any of these ids fails as soon
 * as the holder is created.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FeatureHotListAadpter$FeatureHotListViewHolder_ViewBinding implements Unbinder {
  private FeatureHotListAadpter.FeatureHotListViewHolder target;

  @UiThread
  public FeatureHotListAadpter$FeatureHotListViewHolder_ViewBinding(
      FeatureHotListAadpter.FeatureHotListViewHolder target, View source) {
    this.target = target;

    target.iv_best_sellers_img = Utils.findRequiredViewAsType(source, R.id.iv_best_sellers_img, "field 'iv_best_sellers_img'", ImageView.class);
    target.tv_best_sellers_title = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_title, "field 'tv_best_sellers_title'", TextView.class);
    target.tv_best_sellers_price = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_price, "field 'tv_best_sellers_price'", TextView.class);
    target.tv_best_sellers_sales = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_sales, "field 'tv_best_sellers_sales'", TextView.class);
    // This container is where the adapter attaches its click listener; the lookup also checks that
    // it is a RelativeLayout.
    target.rl_best_sellers = Utils.findRequiredViewAsType(source, R.id.rl_best_sellers, "field 'rl_best_sellers'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureHotListAadpter.FeatureHotListViewHolder target = this.target;
    // A second unbind throws here because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_best_sellers_img = null;
    target.tv_best_sellers_title = null;
    target.tv_best_sellers_price = null;
    target.tv_best_sellers_sales = null;
    target.rl_best_sellers = null;
  }
}
