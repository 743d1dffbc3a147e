/*
 * Attaches the after-sale detail screen's views to the fields of a
 * ServiceOrderAfterSaleDetailActivity, then clears them again. The one-argument constructor
 * searches the activity's window decor view, and the two-argument constructor fills each field
 * from the given root view. unbind() must be called at most once after binding. It sets every
 * field back to null, so the activity no longer holds views through them.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ServiceOrderAfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Null after unbind(), which lets a second unbind() be
   * detected.
   */
  private ServiceOrderAfterSaleDetailActivity target;

  @UiThread
  public ServiceOrderAfterSaleDetailActivity_ViewBinding(ServiceOrderAfterSaleDetailActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderAfterSaleDetailActivity_ViewBinding(ServiceOrderAfterSaleDetailActivity target, View source) {
    // Kept only so unbind() knows which instance to clear.
    this.target = target;

    // Utils.findRequiredViewAsType looks the id up under source, checks the view's type and fails
    // with an exception if either is wrong. The quoted field text is used in that error message.
    target.tbAftersaleDetail = Utils.findRequiredViewAsType(source, R.id.tb_aftersale_detail, "field 'tbAftersaleDetail'", TitleBar.class);
    target.tvAftersaleDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_status, "field 'tvAftersaleDetailStatus'", TextView.class);
    target.tvAftersaleDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_number, "field 'tvAftersaleDetailNumber'", TextView.class);
    target.tvAfterSaleDuration = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_duration, "field 'tvAfterSaleDuration'", TextView.class);
    target.llAftersaleDetailTime = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_time, "field 'llAftersaleDetailTime'", LinearLayout.class);
    target.ivAftersalecomplaintDetailGoodHeader = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_good_header, "field 'ivAftersalecomplaintDetailGoodHeader'", ImageView.class);
    target.tvAftersalecomplaintDetailGoodName = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_name, "field 'tvAftersalecomplaintDetailGoodName'", TextView.class);
    target.tvAftersalecomplaintDetailGoodPriceText = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_price_text, "field 'tvAftersalecomplaintDetailGoodPriceText'", TextView.class);
    target.tvAftersalecomplaintDetailGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_price, "field 'tvAftersalecomplaintDetailGoodPrice'", TextView.class);
    target.tvAftersalecomplaintDetailOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_number, "field 'tvAftersalecomplaintDetailOrderNumber'", TextView.class);
    target.tvAftersalecomplaintDetailOrderBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_buy_number, "field 'tvAftersalecomplaintDetailOrderBuyNumber'", TextView.class);
    target.tvAftersalecomplaintDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_phone, "field 'tvAftersalecomplaintDetailPhone'", TextView.class);
    target.tvAftersalecomplaintDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_time, "field 'tvAftersalecomplaintDetailTime'", TextView.class);
    // The id is the one ending in order_reason, while the field name leaves out "order". A search
    // by name alone will not match the two.
    target.tvAftersalecomplaintDetailReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_reason, "field 'tvAftersalecomplaintDetailReason'", TextView.class);
    target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
    target.tvAftersalecomplaintDetailOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_total_price, "field 'tvAftersalecomplaintDetailOrderTotalPrice'", TextView.class);
    target.tvAftersalecomplaintDetailOrderPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_paymoney, "field 'tvAftersalecomplaintDetailOrderPaymoney'", TextView.class);
    target.tv_after_sale_record = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_record, "field 'tv_after_sale_record'", TextView.class);
    // The RecyclerView is only attached here. Its adapter and layout manager must be set by the
    // activity.
    target.rvServiceAfterSaleDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_after_sale_detail, "field 'rvServiceAfterSaleDetail'", RecyclerView.class);
    target.llAftersaleDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_content, "field 'llAftersaleDetailContent'", LinearLayout.class);
    target.llServiceOrderProduct = Utils.findRequiredViewAsType(source, R.id.ll_service_order_product, "field 'llServiceOrderProduct'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared before the views are
    // released.
    ServiceOrderAfterSaleDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each of the 21 views bound in the constructor, in the same order.
    target.tbAftersaleDetail = null;
    target.tvAftersaleDetailStatus = null;
    target.tvAftersaleDetailNumber = null;
    target.tvAfterSaleDuration = null;
    target.llAftersaleDetailTime = null;
    target.ivAftersalecomplaintDetailGoodHeader = null;
    target.tvAftersalecomplaintDetailGoodName = null;
    target.tvAftersalecomplaintDetailGoodPriceText = null;
    target.tvAftersalecomplaintDetailGoodPrice = null;
    target.tvAftersalecomplaintDetailOrderNumber = null;
    target.tvAftersalecomplaintDetailOrderBuyNumber = null;
    target.tvAftersalecomplaintDetailPhone = null;
    target.tvAftersalecomplaintDetailTime = null;
    target.tvAftersalecomplaintDetailReason = null;
    target.ll_pay_time = null;
    target.tvAftersalecomplaintDetailOrderTotalPrice = null;
    target.tvAftersalecomplaintDetailOrderPaymoney = null;
    target.tv_after_sale_record = null;
    target.rvServiceAfterSaleDetail = null;
    target.llAftersaleDetailContent = null;
    target.llServiceOrderProduct = null;
  }
}
