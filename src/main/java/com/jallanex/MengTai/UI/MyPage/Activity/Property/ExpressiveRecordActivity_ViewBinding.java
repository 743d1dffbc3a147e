/*
 * Binds ExpressiveRecordActivity's six @BindView fields. The constructor finds each id under a
 * root view and stores it in the matching field, and unbind sets those fields back to null.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ExpressiveRecordActivity_ViewBinding implements Unbinder {
  private ExpressiveRecordActivity target;

  @UiThread
  public ExpressiveRecordActivity_ViewBinding(ExpressiveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressiveRecordActivity_ViewBinding(ExpressiveRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing or its
    // view is not of the given class.
    target.rcv_expressive_record = Utils.findRequiredViewAsType(source, R.id.rcv_expressive_record, "field 'rcv_expressive_record'", RecyclerView.class);
    target.tv_expressive_make_money = Utils.findRequiredViewAsType(source, R.id.tv_expressive_make_money, "field 'tv_expressive_make_money'", TextView.class);
    target.tv_select_month = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tv_select_month'", TextView.class);
    target.ll_list_null = Utils.findRequiredViewAsType(source, R.id.ll_list_null, "field 'll_list_null'", LinearLayout.class);
    target.tv_expressive_now_data = Utils.findRequiredViewAsType(source, R.id.tv_expressive_now_data, "field 'tv_expressive_now_data'", TextView.class);
    target.tv_expressive_consume = Utils.findRequiredViewAsType(source, R.id.tv_expressive_consume, "field 'tv_expressive_consume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressiveRecordActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call ends in this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_expressive_record = null;
    target.tv_expressive_make_money = null;
    target.tv_select_month = null;
    target.ll_list_null = null;
    target.tv_expressive_now_data = null;
    target.tv_expressive_consume = null;
  }
}
