/*
 * Binds twelve views from the coupon layout onto LookCouponActivity's fields and clears them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of another class makes
 * construction fail with a message naming the field. unbind may run once; a second call throws
 * because the target reference has already been dropped.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class LookCouponActivity_ViewBinding implements Unbinder {
  private LookCouponActivity target;

  @UiThread
  public LookCouponActivity_ViewBinding(LookCouponActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookCouponActivity_ViewBinding(LookCouponActivity target, View source) {
    this.target = target;

    // Each call looks up the id under source and casts it to the given class; the quoted string
    // only names the field in the failure message.
    target.tvLookCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_look_coupon_title, "field 'tvLookCouponTitle'", TextView.class);
    target.tvLookCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_look_coupon_desc, "field 'tvLookCouponDesc'", TextView.class);
    target.ivGoNext = Utils.findRequiredViewAsType(source, R.id.iv_go_next, "field 'ivGoNext'", ImageView.class);
    target.tvExtractCode = Utils.findRequiredViewAsType(source, R.id.tv_extract_code, "field 'tvExtractCode'", TextView.class);
    target.tvServiceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_service_order_time, "field 'tvServiceOrderTime'", TextView.class);
    target.tvServiceOrderTimeText = Utils.findRequiredViewAsType(source, R.id.tv_service_order_time_text, "field 'tvServiceOrderTimeText'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivQrCodeNum = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_num, "field 'ivQrCodeNum'", TextView.class);
    target.tvServiceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_order_number, "field 'tvServiceOrderNumber'", TextView.class);
    target.tvServiceOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_service_order_phone, "field 'tvServiceOrderPhone'", TextView.class);
    target.tvServiceOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_service_order_price, "field 'tvServiceOrderPrice'", TextView.class);
    target.rl_store_page_top = Utils.findRequiredViewAsType(source, R.id.rl_store_page_top, "field 'rl_store_page_top'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LookCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    // Nulling every field releases the views; anything touching them after unbind sees null.
    target.tvLookCouponTitle = null;
    target.tvLookCouponDesc = null;
    target.ivGoNext = null;
    target.tvExtractCode = null;
    target.tvServiceOrderTime = null;
    target.tvServiceOrderTimeText = null;
    target.ivQrCode = null;
    target.ivQrCodeNum = null;
    target.tvServiceOrderNumber = null;
    target.tvServiceOrderPhone = null;
    target.tvServiceOrderPrice = null;
    target.rl_store_page_top = null;
  }
}
