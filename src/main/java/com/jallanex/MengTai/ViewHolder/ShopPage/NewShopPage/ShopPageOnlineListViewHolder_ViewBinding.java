/*
 * Sets and clears the eight view fields of ShopPageOnlineListViewHolder. The constructor stores
 * the holder and casts each id found under source to the field's type. unbind is allowed once per
 * instance. It releases the holder and nulls the fields in the same order they were set.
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

public class ShopPageOnlineListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ShopPageOnlineListViewHolder target;

  /**
   * Marked for the UI thread, since it reads the view tree of source.
   */
  @UiThread
  public ShopPageOnlineListViewHolder_ViewBinding(ShopPageOnlineListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // class, and the quoted field description is what that message shows.
    target.rl_shop_page_online = Utils.findRequiredViewAsType(source, R.id.rl_shop_page_online, "field 'rl_shop_page_online'", RelativeLayout.class);
    target.tv_online_list_title = Utils.findRequiredViewAsType(source, R.id.tv_online_list_title, "field 'tv_online_list_title'", TextView.class);
    target.iv_online_list_main = Utils.findRequiredViewAsType(source, R.id.iv_online_list_main, "field 'iv_online_list_main'", ImageView.class);
    target.iv_online_list_small_1 = Utils.findRequiredViewAsType(source, R.id.iv_online_list_small_1, "field 'iv_online_list_small_1'", ImageView.class);
    target.iv_online_list_small_2 = Utils.findRequiredViewAsType(source, R.id.iv_online_list_small_2, "field 'iv_online_list_small_2'", ImageView.class);
    target.iv_online_list_head = Utils.findRequiredViewAsType(source, R.id.iv_online_list_head, "field 'iv_online_list_head'", ImageView.class);
    target.tv_online_list_name = Utils.findRequiredViewAsType(source, R.id.tv_online_list_name, "field 'tv_online_list_name'", TextView.class);
    target.tv_online_list_sales = Utils.findRequiredViewAsType(source, R.id.tv_online_list_sales, "field 'tv_online_list_sales'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPageOnlineListViewHolder target = this.target;
    // A repeated call throws here instead of nulling the fields of a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later call to the holder's getters yields null.
    target.rl_shop_page_online = null;
    target.tv_online_list_title = null;
    target.iv_online_list_main = null;
    target.iv_online_list_small_1 = null;
    target.iv_online_list_small_2 = null;
    target.iv_online_list_head = null;
    target.tv_online_list_name = null;
    target.tv_online_list_sales = null;
  }
}
