/*
 * Binds the single RecyclerView field of ReportTakeOutShopActivity and clears it again. The
 * constructor looks up the view by id, and unbind nulls the field.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ReportTakeOutShopActivity_ViewBinding implements Unbinder {
  private ReportTakeOutShopActivity target;

  @UiThread
  public ReportTakeOutShopActivity_ViewBinding(ReportTakeOutShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportTakeOutShopActivity_ViewBinding(ReportTakeOutShopActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_out_report, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTakeOutShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
