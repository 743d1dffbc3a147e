/*
 * Binds the complaint detail activity's annotated view fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view;
 * the two-argument one searches a given root. Every lookup is required, so a missing id or a view
 * of the wrong type makes Utils throw, naming the field through its description string.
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

public class AfterSaleComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for as long as bindings are live; null after unbind marks them cleared.
   */
  private AfterSaleComplaintDetailActivity target;

  @UiThread
  public AfterSaleComplaintDetailActivity_ViewBinding(AfterSaleComplaintDetailActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleComplaintDetailActivity_ViewBinding(AfterSaleComplaintDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's declared type. The quoted description is used only in the
    // error raised when the view is missing or of another type.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_status, "field 'orderStatus'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_number, "field 'orderNumber'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_time, "field 'orderCreateTime'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_shop, "field 'orderShopName'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_count, "field 'orderCount'", TextView.class);
    target.returnReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_return_reason, "field 'returnReason'", TextView.class);
    target.goodBrand = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_good_brand, "field 'goodBrand'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.tv_aftersalecomplaint_detail_order_number, "field 'goodNumber'", TextView.class);
    target.rcyAftersalecomplaintDetailGood = Utils.findRequiredViewAsType(source, R.id.rcy_aftersalecomplaint_detail_good, "field 'rcyAftersalecomplaintDetailGood'", RecyclerView.class);
    target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic1, "field 'evidence1'", ImageView.class);
    target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic2, "field 'evidence2'", ImageView.class);
    target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_aftersalecomplaint_detail_pic3, "field 'evidence3'", ImageView.class);
    target.linearLayoutComplaint = Utils.findRequiredViewAsType(source, R.id.ll_aftersalecomplaint_voucher, "field 'linearLayoutComplaint'", LinearLayout.class);
    target.ll_aftersale_detail_pics = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_pics, "field 'll_aftersale_detail_pics'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_aftersalecomplaint_detail, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleComplaintDetailActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a failure below still counts as unbound.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.orderStatus = null;
    target.orderNumber = null;
    target.orderCreateTime = null;
    target.orderShopName = null;
    target.orderCount = null;
    target.returnReason = null;
    target.goodBrand = null;
    target.goodNumber = null;
    target.rcyAftersalecomplaintDetailGood = null;
    target.evidence1 = null;
    target.evidence2 = null;
    target.evidence3 = null;
    target.linearLayoutComplaint = null;
    target.ll_aftersale_detail_pics = null;
    target.titleBar = null;
  }
}
