/*
 * Connects the send-goods screen's layout views to the fields of a SendGoodActivity and later
 * detaches them. A constructor looks up each view by its resource id under a source view and
 * stores it in the matching target field. unbind() then nulls those same fields and forgets the
 * target. Construction must come first, and unbind() may succeed only once per instance.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SendGoodActivity_ViewBinding implements Unbinder {
  private SendGoodActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the window must already hold the content view when this runs.
   */
  @UiThread
  public SendGoodActivity_ViewBinding(SendGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class stops construction with an
   * exception whose message carries the quoted field description. The layout and these sixteen
   * fields must therefore stay in step.
   */
  @UiThread
  public SendGoodActivity_ViewBinding(SendGoodActivity target, View source) {
    this.target = target;

    target.saveButton = Utils.findRequiredViewAsType(source, R.id.tv_send_save, "field 'saveButton'", TextView.class);
    target.companySpace = Utils.findRequiredViewAsType(source, R.id.ll_send_delivery_company, "field 'companySpace'", LinearLayout.class);
    target.etDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.et_send_delivery_number, "field 'etDeliveryNumber'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_send_desc, "field 'etDesc'", EditText.class);
    target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_send_pic1, "field 'evidence1'", ImageView.class);
    target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_send_pic2, "field 'evidence2'", ImageView.class);
    target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_send_pic3, "field 'evidence3'", ImageView.class);
    target.tvAfterShopName = Utils.findRequiredViewAsType(source, R.id.tv_send_after_shop_name, "field 'tvAfterShopName'", TextView.class);
    target.tvAfterType = Utils.findRequiredViewAsType(source, R.id.tv_send_after_type, "field 'tvAfterType'", TextView.class);
    target.tvAfterReason = Utils.findRequiredViewAsType(source, R.id.tv_send_after_reason, "field 'tvAfterReason'", TextView.class);
    target.tvAfterNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_after_number, "field 'tvAfterNumber'", TextView.class);
    target.tvAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_send_after_time, "field 'tvAfterTime'", TextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_send_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.delete1 = Utils.findRequiredViewAsType(source, R.id.iv_send_good_delete1, "field 'delete1'", ImageView.class);
    target.delete2 = Utils.findRequiredViewAsType(source, R.id.iv_send_good_delete2, "field 'delete2'", ImageView.class);
    target.delete3 = Utils.findRequiredViewAsType(source, R.id.iv_send_good_delete3, "field 'delete3'", ImageView.class);
  }

  /**
   * The stored target is cleared before the fields are nulled, so a second call finds null and
   * throws instead of running twice. Subclasses that override this must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object is
    // still reachable.
    target.saveButton = null;
    target.companySpace = null;
    target.etDeliveryNumber = null;
    target.etDesc = null;
    target.evidence1 = null;
    target.evidence2 = null;
    target.evidence3 = null;
    target.tvAfterShopName = null;
    target.tvAfterType = null;
    target.tvAfterReason = null;
    target.tvAfterNumber = null;
    target.tvAfterTime = null;
    target.tvDeliveryName = null;
    target.delete1 = null;
    target.delete2 = null;
    target.delete3 = null;
  }
}
