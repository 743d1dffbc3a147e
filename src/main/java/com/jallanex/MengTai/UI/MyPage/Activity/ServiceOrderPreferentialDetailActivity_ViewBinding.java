/*
 * Binds the views of the preferential order detail screen into fields of
 * ServiceOrderPreferentialDetailActivity and clears them again in unbind(). The constructors
 * resolve each view by id from the decor view or a given root. unbind() may run only once and
 * nulls the same fields the constructor set.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ServiceOrderPreferentialDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null to mark the bindings as cleared.
   */
  private ServiceOrderPreferentialDetailActivity target;

  @UiThread
  public ServiceOrderPreferentialDetailActivity_ViewBinding(
      ServiceOrderPreferentialDetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be in place before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderPreferentialDetailActivity_ViewBinding(
      ServiceOrderPreferentialDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tree or the found view is not of the stated
    // class. The quoted field name appears in that error.
    target.tbAftersaleDetail = Utils.findRequiredViewAsType(source, R.id.tb_aftersale_detail, "field 'tbAftersaleDetail'", TitleBar.class);
    target.tvAftersaleDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_detail_status, "field 'tvAftersaleDetailStatus'", TextView.class);
    target.tvServiceOrderPreferentialShopName = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_shop_name, "field 'tvServiceOrderPreferentialShopName'", TextView.class);
    target.tvServiceOrderPreferentialConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_consume_money, "field 'tvServiceOrderPreferentialConsumeMoney'", TextView.class);
    target.tvServiceOrderPreferentialPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_pay_money, "field 'tvServiceOrderPreferentialPayMoney'", TextView.class);
    target.tvServiceOrderPreferentialOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_order_number, "field 'tvServiceOrderPreferentialOrderNumber'", TextView.class);
    target.tvServiceOrderPreferentialConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_consume_time, "field 'tvServiceOrderPreferentialConsumeTime'", TextView.class);
    target.tvServiceOrderPreferentialPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_phone_number, "field 'tvServiceOrderPreferentialPhoneNumber'", TextView.class);
    target.tvServiceOrderPreferentialSmallChange = Utils.findRequiredViewAsType(source, R.id.tv_service_order_preferential_small_change, "field 'tvServiceOrderPreferentialSmallChange'", TextView.class);
    // vsAfterSale is resolved as a ScrollView, so the view with this id must be a ScrollView or a
    // subclass of it.
    target.vsAfterSale = Utils.findRequiredViewAsType(source, R.id.vs_after_sale, "field 'vsAfterSale'", ScrollView.class);
    target.llAftersaleDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_aftersale_detail_content, "field 'llAftersaleDetailContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderPreferentialDetailActivity target = this.target;
    // A repeat call to unbind() fails here because the stored target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity holds no references to these
    // views after unbind.
    target.tbAftersaleDetail = null;
    target.tvAftersaleDetailStatus = null;
    target.tvServiceOrderPreferentialShopName = null;
    target.tvServiceOrderPreferentialConsumeMoney = null;
    target.tvServiceOrderPreferentialPayMoney = null;
    target.tvServiceOrderPreferentialOrderNumber = null;
    target.tvServiceOrderPreferentialConsumeTime = null;
    target.tvServiceOrderPreferentialPhoneNumber = null;
    target.tvServiceOrderPreferentialSmallChange = null;
    target.vsAfterSale = null;
    target.llAftersaleDetailContent = null;
  }
}
