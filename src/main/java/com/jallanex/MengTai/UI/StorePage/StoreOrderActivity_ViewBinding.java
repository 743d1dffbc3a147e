/*
 * Binds StoreOrderActivity's sixteen views for ButterKnife. One constructor searches the window's
 * decor view and the other any given root, and both fill the activity's package-private fields
 * that its listeners and quote display rely on. unbind reverses this once, and the held target
 * shows whether the bindings are still live.
 */
package com.jallanex.MengTai.UI.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class StoreOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; null means the bindings are
   * gone.
   */
  private StoreOrderActivity target;

  @UiThread
  public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
    // The decor view is the whole window, so every view in the activity's layout can be found from
    // it, provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderActivity_ViewBinding(StoreOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type. The switch must be a
    // CustomSwitch and the title bar a TitleBar, so a layout change there makes binding fail.
    target.tb_store_order = Utils.findRequiredViewAsType(source, R.id.tb_store_order, "field 'tb_store_order'", TitleBar.class);
    target.tv_store_order_product_name = Utils.findRequiredViewAsType(source, R.id.tv_store_order_product_name, "field 'tv_store_order_product_name'", TextView.class);
    target.tv_store_order_product_price = Utils.findRequiredViewAsType(source, R.id.tv_store_order_product_price, "field 'tv_store_order_product_price'", TextView.class);
    target.iv_store_order_minus = Utils.findRequiredViewAsType(source, R.id.iv_store_order_minus, "field 'iv_store_order_minus'", ImageView.class);
    target.tv_store_order_num = Utils.findRequiredViewAsType(source, R.id.tv_store_order_num, "field 'tv_store_order_num'", TextView.class);
    target.iv_store_order_plus = Utils.findRequiredViewAsType(source, R.id.iv_store_order_plus, "field 'iv_store_order_plus'", ImageView.class);
    target.tv_store_order_promotion = Utils.findRequiredViewAsType(source, R.id.tv_store_order_promotion, "field 'tv_store_order_promotion'", TextView.class);
    target.tv_store_order_total_price = Utils.findRequiredViewAsType(source, R.id.tv_store_order_total_price, "field 'tv_store_order_total_price'", TextView.class);
    target.tv_store_order_discount = Utils.findRequiredViewAsType(source, R.id.tv_store_order_discount, "field 'tv_store_order_discount'", TextView.class);
    target.ll_store_order_mobile = Utils.findRequiredViewAsType(source, R.id.ll_store_order_mobile, "field 'll_store_order_mobile'", LinearLayout.class);
    target.tv_store_order_mobile = Utils.findRequiredViewAsType(source, R.id.tv_store_order_mobile, "field 'tv_store_order_mobile'", TextView.class);
    target.cs_store_order_change = Utils.findRequiredViewAsType(source, R.id.cs_store_order_change, "field 'cs_store_order_change'", CustomSwitch.class);
    target.tv_store_order_change = Utils.findRequiredViewAsType(source, R.id.tv_store_order_change, "field 'tv_store_order_change'", TextView.class);
    target.tv_store_order_return_red = Utils.findRequiredViewAsType(source, R.id.tv_store_order_return_red, "field 'tv_store_order_return_red'", TextView.class);
    target.tv_store_order_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_store_order_pay_money, "field 'tv_store_order_pay_money'", TextView.class);
    target.tv_store_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_store_order_submit, "field 'tv_store_order_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that still runs sees these view fields as null.
    target.tb_store_order = null;
    target.tv_store_order_product_name = null;
    target.tv_store_order_product_price = null;
    target.iv_store_order_minus = null;
    target.tv_store_order_num = null;
    target.iv_store_order_plus = null;
    target.tv_store_order_promotion = null;
    target.tv_store_order_total_price = null;
    target.tv_store_order_discount = null;
    target.ll_store_order_mobile = null;
    target.tv_store_order_mobile = null;
    target.cs_store_order_change = null;
    target.tv_store_order_change = null;
    target.tv_store_order_return_red = null;
    target.tv_store_order_pay_money = null;
    target.tv_store_order_submit = null;
  }
}
