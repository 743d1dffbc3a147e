/*
 * Links ShopCarPageActivity's thirteen view fields to views found by id and releases them on
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches the root it is given. Each field is filled by a required lookup that
 * fails at once, naming the field, if the id is absent or the view has another class. unbind
 * clears its own target first, so a second call throws IllegalStateException, then nulls every
 * field.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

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

public class ShopCarPageActivity_ViewBinding implements Unbinder {
  private ShopCarPageActivity target;

  @UiThread
  public ShopCarPageActivity_ViewBinding(ShopCarPageActivity target) {
    // Uses the decor view, so the bound views must already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarPageActivity_ViewBinding(ShopCarPageActivity target, View source) {
    this.target = target;

    target.tv_shop_cart_editor = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_editor, "field 'tv_shop_cart_editor'", TextView.class);
    target.tb_shop_cart = Utils.findRequiredViewAsType(source, R.id.tb_shop_cart, "field 'tb_shop_cart'", TitleBar.class);
    // The declared class must match the layout's view exactly enough to cast, here a support
    // RecyclerView.
    target.rcv_shopping_cart = Utils.findRequiredViewAsType(source, R.id.rcv_shopping_cart, "field 'rcv_shopping_cart'", RecyclerView.class);
    target.tv_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    target.shop_car_bottom = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom, "field 'shop_car_bottom'", LinearLayout.class);
    target.all_chekbox = Utils.findRequiredViewAsType(source, R.id.all_chekbox, "field 'all_chekbox'", CheckBox.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_favorable = Utils.findRequiredViewAsType(source, R.id.tv_favorable, "field 'tv_favorable'", TextView.class);
    target.tv_promptly_order = Utils.findRequiredViewAsType(source, R.id.tv_promptly_order, "field 'tv_promptly_order'", TextView.class);
    target.non_cart_layout = Utils.findRequiredViewAsType(source, R.id.non_cart_layout, "field 'non_cart_layout'", RelativeLayout.class);
    // The pull-to-refresh container comes from the chanven cptr library; a different class in the
    // layout makes this lookup fail.
    target.ptr_shop_car = Utils.findRequiredViewAsType(source, R.id.ptr_shop_car, "field 'ptr_shop_car'", PtrClassicFrameLayout.class);
    target.ll_product_price = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    target.ll_product_favorable = Utils.findRequiredViewAsType(source, R.id.ll_product_favorable, "field 'll_product_favorable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarPageActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object is still
    // referenced.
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
