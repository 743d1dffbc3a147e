/*
 * Assigns the banner image and the nested RecyclerView of TodayPickItemViewHolder from its row
 * view. unbind clears both fields and the held holder, and may run only once.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class TodayPickItemViewHolder_ViewBinding implements Unbinder {
  private TodayPickItemViewHolder target;

  @UiThread
  public TodayPickItemViewHolder_ViewBinding(TodayPickItemViewHolder target, View source) {
    this.target = target;

    target.iv_pick_banner = Utils.findRequiredViewAsType(source, R.id.iv_pick_banner, "field 'iv_pick_banner'", ImageView.class);
    // The nested list is cast to RecyclerView, so a view with this id of another class makes the
    // lookup throw IllegalStateException.
    target.rcv_pick_product = Utils.findRequiredViewAsType(source, R.id.rcv_pick_product, "field 'rcv_pick_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPickItemViewHolder target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pick_banner = null;
    target.rcv_pick_product = null;
  }
}
