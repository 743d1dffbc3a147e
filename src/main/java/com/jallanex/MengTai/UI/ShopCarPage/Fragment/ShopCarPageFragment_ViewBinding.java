/*
 * Looks up thirteen views of the shopping cart layout in a given root view and stores each one in
 * the matching field of a ShopCarPageFragment, then clears those fields again on unbind. The
 * constructor must run before the fragment touches any of those fields. Each binding may be
 * unbound only once. The only state is the target reference, and a null target marks the binding
 * as spent.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ShopCarPageFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and relies on that to detect
   * a second call.
   */
  private ShopCarPageFragment target;

  @UiThread
  public ShopCarPageFragment_ViewBinding(ShopCarPageFragment target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required variant, so a view missing from source, or of
    // another class, fails here with an exception whose message names the field from the quoted
    // string rather than leaving a null field behind.
    target.tv_shop_cart_editor = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_editor, "field 'tv_shop_cart_editor'", TextView.class);
    target.tb_shop_cart = Utils.findRequiredViewAsType(source, R.id.tb_shop_cart, "field 'tb_shop_cart'", TitleBar.class);
    target.rcv_shopping_cart = Utils.findRequiredViewAsType(source, R.id.rcv_shopping_cart, "field 'rcv_shopping_cart'", RecyclerView.class);
    target.tv_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    target.shop_car_bottom = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom, "field 'shop_car_bottom'", LinearLayout.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_favorable = Utils.findRequiredViewAsType(source, R.id.tv_favorable, "field 'tv_favorable'", TextView.class);
    target.tv_promptly_order = Utils.findRequiredViewAsType(source, R.id.tv_promptly_order, "field 'tv_promptly_order'", TextView.class);
    target.non_cart_layout = Utils.findRequiredViewAsType(source, R.id.non_cart_layout, "field 'non_cart_layout'", RelativeLayout.class);
    target.ptr_shop_car = Utils.findRequiredViewAsType(source, R.id.ptr_shop_car, "field 'ptr_shop_car'", PtrClassicFrameLayout.class);
    target.ll_product_price = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    target.ll_product_favorable = Utils.findRequiredViewAsType(source, R.id.ll_product_favorable, "field 'll_product_favorable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarPageFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding's unbind must be
    // called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so any later access
    // to these fields from the fragment sees null.
    target.tv_shop_cart_editor = null;
    target.tb_shop_cart = null;
    target.rcv_shopping_cart = null;
    target.tv_add_cart = null;
    target.shop_car_bottom = null;
    target.all_chekbox = null;
    target.tv_total_price = null;
    target.tv_favorable = null;
    target.tv_promptly_order = null;
    target.non_cart_layout = null;
    target.ptr_shop_car = null;
    target.ll_product_price = null;
    target.ll_product_favorable = null;
  }
}
