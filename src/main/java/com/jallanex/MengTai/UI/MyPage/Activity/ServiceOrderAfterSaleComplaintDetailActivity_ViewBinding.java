/*
 * Binds the views of an after-sale complaint detail layout into the fields of
 * ServiceOrderAfterSaleComplaintDetailActivity, and releases them. The constructors find each id
 * under a root view and cast the view to the field's type. unbind must follow at most once: it
 * drops the activity reference and nulls the same fields the constructor filled.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ServiceOrderAfterSaleComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by the first unbind, and a second call fails because of
   * that null.
   */
  private ServiceOrderAfterSaleComplaintDetailActivity target;

  @UiThread
  public ServiceOrderAfterSaleComplaintDetailActivity_ViewBinding(
      ServiceOrderAfterSaleComplaintDetailActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderAfterSaleComplaintDetailActivity_ViewBinding(
      ServiceOrderAfterSaleComplaintDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted text naming
    // the field, so the layout has to define every one of these ids.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_status, "field 'orderStatus'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_number, "field 'orderNumber'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_time, "field 'orderCreateTime'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_shop, "field 'orderShopName'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_count, "field 'orderCount'", TextView.class);
    target.returnReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_return_reason, "field 'returnReason'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_number, "field 'goodNumber'", TextView.class);
    target.goodHeader = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_good_header, "field 'goodHeader'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_name, "field 'goodName'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_price, "field 'goodPrice'", TextView.class);
    // The three evidence images. The activity adds them to its preview list in this order once
    // initView runs.
    target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic1, "field 'evidence1'", ImageView.class);
    target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic2, "field 'evidence2'", ImageView.class);
    target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic3, "field 'evidence3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderAfterSaleComplaintDetailActivity target = this.target;
    // A repeated unbind is rejected here instead of silently resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets mirror the assignments in the constructor one for one. Any field added there
    // must also be nulled here to free its view.
    target.orderStatus = null;
    target.orderNumber = null;
    target.orderCreateTime = null;
    target.orderShopName = null;
    target.orderCount = null;
    target.returnReason = null;
    target.goodNumber = null;
    target.goodHeader = null;
    target.goodName = null;
    target.goodPrice = null;
    target.evidence1 = null;
    target.evidence2 = null;
    target.evidence3 = null;
  }
}
