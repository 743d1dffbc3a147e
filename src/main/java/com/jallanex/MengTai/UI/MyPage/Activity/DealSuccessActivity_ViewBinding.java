/*
 * Attaches DealSuccessActivity's evaluate and detail buttons to their views by id and releases
 * them on unbind. The one-argument constructor searches the whole window; the two-argument one
 * searches any view it is given.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class DealSuccessActivity_ViewBinding implements Unbinder {
  private DealSuccessActivity target;

  @UiThread
  public DealSuccessActivity_ViewBinding(DealSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealSuccessActivity_ViewBinding(DealSuccessActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing view or one that is not a Button throws at bind time
    // instead of leaving a null field.
    target.btn_deal_success_evaluate = Utils.findRequiredViewAsType(source, R.id.btn_deal_success_evaluate, "field 'btn_deal_success_evaluate'", Button.class);
    target.btn_deal_success_detail = Utils.findRequiredViewAsType(source, R.id.btn_deal_success_detail, "field 'btn_deal_success_detail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealSuccessActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_deal_success_evaluate = null;
    target.btn_deal_success_detail = null;
  }
}
