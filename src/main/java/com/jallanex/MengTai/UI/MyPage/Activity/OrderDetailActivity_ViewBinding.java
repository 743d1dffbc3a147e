/*
 * Connects the order detail screen's views to fields on OrderDetailActivity, and later disconnects
 * them. The constructors look up each view by resource id inside a source view and store it in the
 * matching activity field. unbind() sets every one of those fields to null and drops the activity
 * reference. Construct once, after the activity's layout is in place. Call unbind() once: a second
 * call throws.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * Implements Unbinder, so the activity can keep this object and release its views through the
 * single unbind() call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses a null value here to detect that the
   * bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set before this runs, or the required lookups below find nothing and throw.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class. The quoted field name appears in that error message. If a lookup throws, the
   * fields assigned before it keep their views.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Stored first, so unbind() can reach the activity even though the lookups that follow may
    // fail partway.
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // The four buttons below are all bound unconditionally. Each id must exist in the layout, even
    // if some buttons are never shown.
    target.llButtonSpace = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_button, "field 'llButtonSpace'", LinearLayout.class);
    target.btnWhite = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_white, "field 'btnWhite'", Button.class);
    target.btnGray = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_gray, "field 'btnGray'", Button.class);
    target.btnOrange = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_orange, "field 'btnOrange'", Button.class);
    target.btnRed = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_red, "field 'btnRed'", Button.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_empty, "field 'ivEmpty'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_status, "field 'tvOrderState'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_duration, "field 'tvCountDown'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_order_status_body_reason, "field 'tvRefundReason'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_order_detail_body_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_item_order_detail_body_num, "field 'tvOrderNo'", TextView.class);
    // Only the view itself is located here. No adapter or layout manager is attached in this
    // binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRecyclerView'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderExpress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_price_express, "field 'tvOrderExpress'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_pay_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_customer_service, "field 'llCustomerService'", LinearLayout.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_mobile, "field 'llMobile'", LinearLayout.class);
    target.tvOrderConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_consignee_mobile, "field 'tvOrderConsigneeMobile'", TextView.class);
    target.tvOrderConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_consignee, "field 'tvOrderConsigneeName'", TextView.class);
    target.tvOrderConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_consignee_address, "field 'tvOrderConsigneeAddress'", TextView.class);
    target.tvOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_price_goods, "field 'tvOrderGoodPrice'", TextView.class);
    target.tvOrderRed = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_price_actually, "field 'tvOrderRed'", TextView.class);
    target.tvOrderChange = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_price_change, "field 'tvOrderChange'", TextView.class);
    target.tvOrderCash = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_price_cash, "field 'tvOrderCash'", TextView.class);
    // The promotion container and its tag and name texts are bound separately. This lets the
    // container be shown or hidden as a unit while its texts are filled individually.
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_promotion, "field 'llPromotion'", LinearLayout.class);
    target.tvOrderPromotionTag = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_tag, "field 'tvOrderPromotionTag'", TextView.class);
    target.tvOrderPromotionName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_promotion_name, "field 'tvOrderPromotionName'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_consignee_note, "field 'tvOrderDesc'", TextView.class);
    target.tvOrderDescString = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_body_consignee_note_string, "field 'tvOrderDescString'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local and clears the field before nulling the views. Any later call then finds
    // null and fails fast instead of silently repeating the work.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view hierarchy. After
    // this, any activity code that touches these fields gets null and must not run.
    target.tb_title = null;
    target.llButtonSpace = null;
    target.btnWhite = null;
    target.btnGray = null;
    target.btnOrange = null;
    target.btnRed = null;
    target.ivEmpty = null;
    target.tvOrderState = null;
    target.tvCountDown = null;
    target.tvRefundReason = null;
    target.tvOrderCreateTime = null;
    target.tvOrderNo = null;
    target.mRecyclerView = null;
    target.tvShopName = null;
    target.tvOrderExpress = null;
    target.tvOrderTotalPrice = null;
    target.llCustomerService = null;
    target.llMobile = null;
    target.tvOrderConsigneeMobile = null;
    target.tvOrderConsigneeName = null;
    target.tvOrderConsigneeAddress = null;
    target.tvOrderGoodPrice = null;
    target.tvOrderRed = null;
    target.tvOrderChange = null;
    target.tvOrderCash = null;
    target.llPromotion = null;
    target.tvOrderPromotionTag = null;
    target.tvOrderPromotionName = null;
    target.tvOrderDesc = null;
    target.tvOrderDescString = null;
  }
}
