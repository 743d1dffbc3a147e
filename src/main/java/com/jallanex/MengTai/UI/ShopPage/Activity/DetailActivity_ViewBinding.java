/*
 * Assigns DetailActivity's annotated view fields from a view tree and clears them again later.
 * Each field is looked up by its resource id through findRequiredViewAsType, which checks the
 * view's type and uses the quoted field description when it reports a missing or mistyped view.
 * Construction performs the binding, and unbind releases the activity together with all nineteen
 * fields. The target reference doubles as the bound state, so unbind can run only once per
 * binding.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.UIKit.VerticalScrollView.VerticalSlide;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit source view, which lets the lookups run on any view tree that holds
   * these ids.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Lookups run independently of each other, so their order differs from the field declarations
    // without any effect on the result.
    target.vs_product_detail_verticalSlide = Utils.findRequiredViewAsType(source, R.id.vs_product_detail_verticalSlide, "field 'vs_product_detail_verticalSlide'", VerticalSlide.class);
    target.tb_product_detail_1 = Utils.findRequiredViewAsType(source, R.id.tb_product_detail_1, "field 'tb_product_detail_1'", TitleBar.class);
    target.fl_detail_first = Utils.findRequiredViewAsType(source, R.id.fl_detail_first, "field 'fl_detail_first'", FrameLayout.class);
    target.fl_detail_second = Utils.findRequiredViewAsType(source, R.id.fl_detail_second, "field 'fl_detail_second'", FrameLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.iv_custom_service = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'iv_custom_service'", ImageView.class);
    target.iv_ico_store = Utils.findRequiredViewAsType(source, R.id.iv_ico_store, "field 'iv_ico_store'", ImageView.class);
    target.iv_ico_shop_cart = Utils.findRequiredViewAsType(source, R.id.iv_ico_shop_cart, "field 'iv_ico_shop_cart'", ImageView.class);
    target.detail_tv_dot = Utils.findRequiredViewAsType(source, R.id.detail_tv_dot, "field 'detail_tv_dot'", TextView.class);
    target.fl_detail_shop_cart = Utils.findRequiredViewAsType(source, R.id.fl_detail_shop_cart, "field 'fl_detail_shop_cart'", FrameLayout.class);
    target.btn_addcart = Utils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btn_addcart'", Button.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", Button.class);
    target.btn_sold_out = Utils.findRequiredViewAsType(source, R.id.btn_sold_out, "field 'btn_sold_out'", Button.class);
    target.detail_no_good = Utils.findRequiredViewAsType(source, R.id.detail_no_good, "field 'detail_no_good'", RelativeLayout.class);
    target.detail_no_good_back = Utils.findRequiredViewAsType(source, R.id.detail_no_good_back, "field 'detail_no_good_back'", ImageView.class);
    target.tv_sellout = Utils.findRequiredViewAsType(source, R.id.tv_sellout, "field 'tv_sellout'", TextView.class);
    target.detail_sheet_fragment = Utils.findRequiredViewAsType(source, R.id.detail_sheet_fragment, "field 'detail_sheet_fragment'", FrameLayout.class);
    target.detail_background = Utils.findRequiredViewAsType(source, R.id.detail_background, "field 'detail_background'", FrameLayout.class);
    target.tv_detail_no_good_text = Utils.findRequiredViewAsType(source, R.id.tv_detail_no_good_text, "field 'tv_detail_no_good_text'", TextView.class);
  }

  /**
   * The target is dropped before the fields are cleared, so a second call finds it null and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the activity release its views after unbinding; a field
    // added to DetailActivity needs a matching line both here and in the constructor.
    target.vs_product_detail_verticalSlide = null;
    target.tb_product_detail_1 = null;
    target.fl_detail_first = null;
    target.fl_detail_second = null;
    target.bottom_layout = null;
    target.iv_custom_service = null;
    target.iv_ico_store = null;
    target.iv_ico_shop_cart = null;
    target.detail_tv_dot = null;
    target.fl_detail_shop_cart = null;
    target.btn_addcart = null;
    target.btn_buy = null;
    target.btn_sold_out = null;
    target.detail_no_good = null;
    target.detail_no_good_back = null;
    target.tv_sellout = null;
    target.detail_sheet_fragment = null;
    target.detail_background = null;
    target.tv_detail_no_good_text = null;
  }
}
