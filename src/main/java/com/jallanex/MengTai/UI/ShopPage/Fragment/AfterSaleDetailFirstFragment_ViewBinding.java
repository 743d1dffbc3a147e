/*
 * Connects the view fields of AfterSaleDetailFirstFragment to the views of its inflated layout and
 * later disconnects them. The constructor looks up each id under source, casts it to the expected
 * class and stores it in the matching field of target. unbind sets those same fields back to null
 * and drops target, so a second unbind throws. The two lists match one for one, so a field added
 * to the fragment needs an entry in both.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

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

public class AfterSaleDetailFirstFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private AfterSaleDetailFirstFragment target;

  /**
   * Must be called on the main thread. Each findRequiredViewAsType call fails with an error naming
   * the quoted field when the id is absent or of another class, so a layout lacking any of these
   * views fails here rather than at first use.
   */
  @UiThread
  public AfterSaleDetailFirstFragment_ViewBinding(AfterSaleDetailFirstFragment target, View source) {
    this.target = target;

    // Countdown label that the fragment's runnable writes every second.
    target.tv_after_sale_duration = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_duration, "field 'tv_after_sale_duration'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_status, "field 'orderStatus'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_number, "field 'orderNumber'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_time, "field 'orderCreateTime'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_order_shop, "field 'orderShopName'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_order_count, "field 'orderCount'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_order_price, "field 'orderPrice'", TextView.class);
    target.packageStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_package_status, "field 'packageStatus'", TextView.class);
    target.ReturnReasonStr = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_return_reason_str, "field 'ReturnReasonStr'", TextView.class);
    target.returnReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_return_reason, "field 'returnReason'", TextView.class);
    target.questionDesc = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_desc, "field 'questionDesc'", TextView.class);
    target.goodBrand = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_good_brand, "field 'goodBrand'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_order_number, "field 'goodNumber'", TextView.class);
    // The three evidence thumbnails; the fragment's initViews copies them into evidenceViews, so
    // they must be bound before that runs.
    target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_afterSale_detail_pic1, "field 'evidence1'", ImageView.class);
    target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_afterSale_detail_pic2, "field 'evidence2'", ImageView.class);
    target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_afterSale_detail_pic3, "field 'evidence3'", ImageView.class);
    // Container rows whose visibility the fragment switches according to the response data.
    target.ll_aftersale_img = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_img, "field 'll_aftersale_img'", LinearLayout.class);
    target.ll_aftersale_detail_time = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_time, "field 'll_aftersale_detail_time'", LinearLayout.class);
    target.tv_after_sale_record = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_record, "field 'tv_after_sale_record'", TextView.class);
    target.afterName = Utils.findRequiredViewAsType(source, R.id.tv_after_name, "field 'afterName'", TextView.class);
    target.afterPhone = Utils.findRequiredViewAsType(source, R.id.tv_after_phone, "field 'afterPhone'", TextView.class);
    target.afterAddress = Utils.findRequiredViewAsType(source, R.id.tv_after_address, "field 'afterAddress'", TextView.class);
    target.afterOpinion = Utils.findRequiredViewAsType(source, R.id.tv_after_opinion, "field 'afterOpinion'", TextView.class);
    target.afterOpinionLinearlayout = Utils.findRequiredViewAsType(source, R.id.ll_after_opinion, "field 'afterOpinionLinearlayout'", LinearLayout.class);
    target.ll_after_name = Utils.findRequiredViewAsType(source, R.id.ll_after_name, "field 'll_after_name'", LinearLayout.class);
    target.ll_after_phone = Utils.findRequiredViewAsType(source, R.id.ll_after_phone, "field 'll_after_phone'", LinearLayout.class);
    target.ll_after_address = Utils.findRequiredViewAsType(source, R.id.ll_after_address, "field 'll_after_address'", LinearLayout.class);
    target.ll_aftersale_detail_package_status = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_package_status, "field 'll_aftersale_detail_package_status'", LinearLayout.class);
    target.ll_aftersale_detail_order = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_order, "field 'll_aftersale_detail_order'", LinearLayout.class);
    target.ll_aftersale_detail_return_reason_str = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_return_reason_str, "field 'll_aftersale_detail_return_reason_str'", LinearLayout.class);
    // RecyclerView that receives the product adapter in bindAfterSaleDetail.
    target.rcy_after_sale_detail_item = Utils.findRequiredViewAsType(source, R.id.rcy_after_sale_detail_item, "field 'rcy_after_sale_detail_item'", RecyclerView.class);
  }

  /**
   * Overriding subclasses must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailFirstFragment target = this.target;
    // Reading target into a local first lets the guard catch a second call after the field was
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any further unbind hits the guard above.
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no reference to the
    // released views.
    target.tv_after_sale_duration = null;
    target.orderStatus = null;
    target.orderNumber = null;
    target.orderCreateTime = null;
    target.orderShopName = null;
    target.orderCount = null;
    target.orderPrice = null;
    target.packageStatus = null;
    target.ReturnReasonStr = null;
    target.returnReason = null;
    target.questionDesc = null;
    target.goodBrand = null;
    target.goodNumber = null;
    target.evidence1 = null;
    target.evidence2 = null;
    target.evidence3 = null;
    target.ll_aftersale_img = null;
    target.ll_aftersale_detail_time = null;
    target.tv_after_sale_record = null;
    target.afterName = null;
    target.afterPhone = null;
    target.afterAddress = null;
    target.afterOpinion = null;
    target.afterOpinionLinearlayout = null;
    target.ll_after_name = null;
    target.ll_after_phone = null;
    target.ll_after_address = null;
    target.ll_aftersale_detail_package_status = null;
    target.ll_aftersale_detail_order = null;
    target.ll_aftersale_detail_return_reason_str = null;
    target.rcy_after_sale_detail_item = null;
  }
}
