/*
 * Connects the image, four text fields and two action views of an order line that has buttons to
 * the fields of OrderDetailAdapter.OrderDetailHaveButtonViewHolder. The constructor looks up all
 * seven views by id in the source view and writes them into the holder. unbind clears the same
 * seven fields and drops the holder reference. After that, a second unbind fails rather than
 * running twice.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class OrderDetailAdapter$OrderDetailHaveButtonViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailHaveButtonViewHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailHaveButtonViewHolder_ViewBinding(
      OrderDetailAdapter.OrderDetailHaveButtonViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not the
    // given class.
    target.iv_order_detail_have_button = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_have_button, "field 'iv_order_detail_have_button'", ImageView.class);
    target.tv_order_detail_have_button_title = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_have_button_title, "field 'tv_order_detail_have_button_title'", TextView.class);
    target.tv_order_detail_have_button_spec = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_have_button_spec, "field 'tv_order_detail_have_button_spec'", TextView.class);
    target.tv_order_detail_have_button_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_have_button_price, "field 'tv_order_detail_have_button_price'", TextView.class);
    target.tv_order_detail_have_button_count = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_have_button_count, "field 'tv_order_detail_have_button_count'", TextView.class);
    // The first action view is typed only as TextView, and the second is typed as Button. The
    // holder's field types must match these classes.
    target.btn_order_detail_have_button_1st = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_have_button_1st, "field 'btn_order_detail_have_button_1st'", TextView.class);
    target.btn_order_detail_have_button_2nd = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_have_button_2nd, "field 'btn_order_detail_have_button_2nd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailHaveButtonViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_order_detail_have_button = null;
    target.tv_order_detail_have_button_title = null;
    target.tv_order_detail_have_button_spec = null;
    target.tv_order_detail_have_button_price = null;
    target.tv_order_detail_have_button_count = null;
    target.btn_order_detail_have_button_1st = null;
    target.btn_order_detail_have_button_2nd = null;
  }
}
