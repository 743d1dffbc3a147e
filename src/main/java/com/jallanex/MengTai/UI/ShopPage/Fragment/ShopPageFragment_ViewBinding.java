/*
 * Binds the views of the shop page layout into ShopPageFragment's fields, and releases them again.
 * The constructor runs once per inflated layout, looks up each view by its resource id in the
 * source view, and stores it straight into the target fragment. unbind must come after that. It
 * clears the held target first, so a second call throws instead of clearing the fields twice.
 * Fourteen lookups also check the view's class; mask and vw_shop_anchor are stored as plain Views.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.ObservableScrollView;
import com.youth.banner.Banner;

public class ShopPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, and a null value marks the bindings
   * as already cleared.
   */
  private ShopPageFragment target;

  @UiThread
  public ShopPageFragment_ViewBinding(ShopPageFragment target, View source) {
    this.target = target;

    target.ll_home_nav = Utils.findRequiredViewAsType(source, R.id.ll_home_nav, "field 'll_home_nav'", LinearLayout.class);
    target.btn_home_gocart = Utils.findRequiredViewAsType(source, R.id.btn_home_gocart, "field 'btn_home_gocart'", ImageView.class);
    target.btn_home_backtop = Utils.findRequiredViewAsType(source, R.id.btn_home_backtop, "field 'btn_home_backtop'", ImageView.class);
    target.rl_home_head = Utils.findRequiredViewAsType(source, R.id.rl_home_head, "field 'rl_home_head'", RelativeLayout.class);
    target.iv_home_scan = Utils.findRequiredViewAsType(source, R.id.iv_home_scan, "field 'iv_home_scan'", ImageView.class);
    target.tv_shop_location = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'tv_shop_location'", TextView.class);
    target.iv_shop_search = Utils.findRequiredViewAsType(source, R.id.iv_shop_search, "field 'iv_shop_search'", ImageView.class);
    target.iv_home_message = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'iv_home_message'", ImageView.class);
    target.iv_home_sign = Utils.findRequiredViewAsType(source, R.id.iv_home_sign, "field 'iv_home_sign'", ImageView.class);
    target.osl_scrollview = Utils.findRequiredViewAsType(source, R.id.osl_scrollview, "field 'osl_scrollview'", ObservableScrollView.class);
    target.rcv_shop_index = Utils.findRequiredViewAsType(source, R.id.rcv_shop_index, "field 'rcv_shop_index'", RecyclerView.class);
    target.fly_home_search = Utils.findRequiredViewAsType(source, R.id.fly_home_search, "field 'fly_home_search'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ptr_shop_page = Utils.findRequiredViewAsType(source, R.id.ptr_shop_page, "field 'ptr_shop_page'", PtrClassicFrameLayout.class);
    // The field name and the layout id differ here: the mask field is read from R.id.mask_shop.
    target.mask = Utils.findRequiredView(source, R.id.mask_shop, "field 'mask'");
    target.vw_shop_anchor = Utils.findRequiredView(source, R.id.vw_shop_anchor, "field 'vw_shop_anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the member, so the field resets below still have
    // an object to write to.
    ShopPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_nav = null;
    target.btn_home_gocart = null;
    target.btn_home_backtop = null;
    target.rl_home_head = null;
    target.iv_home_scan = null;
    target.tv_shop_location = null;
    target.iv_shop_search = null;
    target.iv_home_message = null;
    target.iv_home_sign = null;
    target.osl_scrollview = null;
    target.rcv_shop_index = null;
    target.fly_home_search = null;
    target.banner = null;
    target.ptr_shop_page = null;
    target.mask = null;
    target.vw_shop_anchor = null;
  }
}
