/*
 * Assigns and clears the six view fields of ShopPageBestSellersListViewHolder, looking each id up
 * under the row's root view. unbind must come after construction and at most once. It drops the
 * holder reference and nulls each field.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopPageBestSellersListViewHolder_ViewBinding implements Unbinder {
  private ShopPageBestSellersListViewHolder target;

  @UiThread
  public ShopPageBestSellersListViewHolder_ViewBinding(ShopPageBestSellersListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException on a missing id or a view of the wrong class,
    // naming the field from the quoted text; fields set before a failing lookup stay assigned.
    target.rl_best_sellers = Utils.findRequiredViewAsType(source, R.id.rl_best_sellers, "field 'rl_best_sellers'", RelativeLayout.class);
    target.iv_best_sellers_img = Utils.findRequiredViewAsType(source, R.id.iv_best_sellers_img, "field 'iv_best_sellers_img'", ImageView.class);
    target.tv_best_sellers_title = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_title, "field 'tv_best_sellers_title'", TextView.class);
    target.tv_best_sellers_price = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_price, "field 'tv_best_sellers_price'", TextView.class);
    target.tv_best_sellers_sales = Utils.findRequiredViewAsType(source, R.id.tv_best_sellers_sales, "field 'tv_best_sellers_sales'", TextView.class);
    // vw_no is typed View, so this uses findRequiredView, which only checks that the id exists and
    // does no cast.
    target.vw_no = Utils.findRequiredView(source, R.id.vw_no, "field 'vw_no'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPageBestSellersListViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run with no holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's getters return null.
    target.rl_best_sellers = null;
    target.iv_best_sellers_img = null;
    target.tv_best_sellers_title = null;
    target.tv_best_sellers_price = null;
    target.tv_best_sellers_sales = null;
    target.vw_no = null;
  }
}
