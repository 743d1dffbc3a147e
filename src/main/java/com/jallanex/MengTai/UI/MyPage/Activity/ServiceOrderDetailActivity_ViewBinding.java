/*
 * Binds the service order detail screen's views into fields of ServiceOrderDetailActivity and
 * later clears them. The one-argument constructor passes the window's decor view as the root, and
 * the two-argument constructor looks up each view by its resource id and assigns it to the
 * matching field. unbind() must be called at most once: it first drops the stored activity and
 * then nulls every field it assigned.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as already cleared.
   */
  private ServiceOrderDetailActivity target;

  @UiThread
  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window are
    // found, as long as its layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the view tree or the view
    // is not of the given class. The quoted string names the field in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_status, "field 'tvStatus'", TextView.class);
    target.tvCountDownString = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_count_time_string, "field 'tvCountDownString'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_count_time, "field 'tvCountDown'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_buy_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvUseOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_cost_time, "field 'tvUseOrderTime'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_shop_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_shop_address, "field 'tvStoreAddress'", TextView.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_order_detail_service_avatar, "field 'ivStorePic'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_contact_num, "field 'tvContactNum'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_contact_phone, "field 'tvContactMobile'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_real_price, "field 'tvOrderPrice'", TextView.class);
    target.tvEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_effective_time, "field 'tvEffectiveTime'", TextView.class);
    target.tvEffectiveTimeText = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_effective_time_text, "field 'tvEffectiveTimeText'", TextView.class);
    // Although the id has an "et_" prefix, the field is typed as TextView. The view with this id
    // must therefore be a TextView or a subclass of it.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.et_store_order_detail_desc, "field 'tvDesc'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_total_price, "field 'tvProductPrice'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvChangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_change_amount, "field 'tvChangeAmount'", TextView.class);
    target.tvCashPay = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_cash_pay, "field 'tvCashPay'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_buy, "field 'tvBuyNow'", TextView.class);
    target.tvRequestRefund = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_back_money, "field 'tvRequestRefund'", TextView.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_delete, "field 'tvDeleteOrder'", TextView.class);
    target.tvDeleteEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_evaluation, "field 'tvDeleteEvaluation'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service_order_fee, "field 'llService'", LinearLayout.class);
    target.llOrderUse = Utils.findRequiredViewAsType(source, R.id.ll_service_order_use, "field 'llOrderUse'", LinearLayout.class);
    target.llOrderNote = Utils.findRequiredViewAsType(source, R.id.ll_store_order_detail_note, "field 'llOrderNote'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlServiceOrderProduct = Utils.findRequiredViewAsType(source, R.id.rl_service_order_product, "field 'rlServiceOrderProduct'", RelativeLayout.class);
    target.tvStoreOrderDetailCashRedBags = Utils.findRequiredViewAsType(source, R.id.tv_store_order_detail_cash_red_bags, "field 'tvStoreOrderDetailCashRedBags'", TextView.class);
    // This is the only lookup without a class argument, so viewBottom accepts any kind of View.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    // A second unbind() on the same binding fails here, because the line below has already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a repeat call is detected even though the
    // activity object still exists.
    this.target = null;

    // Nulling each field assigned in the constructor releases the activity's references to these
    // views. A field bound above but left out here would keep its view reachable after unbind.
    target.tvStatus = null;
    target.tvCountDownString = null;
    target.tvCountDown = null;
    target.tvOrderCreateTime = null;
    target.tvUseOrderTime = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.ivStorePic = null;
    target.tvServiceName = null;
    target.tvServicePrice = null;
    target.tvContactNum = null;
    target.tvContactMobile = null;
    target.tvOrderPrice = null;
    target.tvEffectiveTime = null;
    target.tvEffectiveTimeText = null;
    target.tvDesc = null;
    target.tvProductPrice = null;
    target.tvCashAmount = null;
    target.tvChangeAmount = null;
    target.tvCashPay = null;
    target.tvBuyNow = null;
    target.tvRequestRefund = null;
    target.tvDeleteOrder = null;
    target.tvDeleteEvaluation = null;
    target.llService = null;
    target.llOrderUse = null;
    target.llOrderNote = null;
    target.llBottom = null;
    target.rlServiceOrderProduct = null;
    target.tvStoreOrderDetailCashRedBags = null;
    target.viewBottom = null;
  }
}
