/*
 * Assigns the six footer view fields of a FillOrderFooterViewHolder from a source view and
 * releases them on unbind. Each field is looked up by id and cast to its declared type in the
 * order written. Unbind clears the same six fields.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FillOrderFooterViewHolder_ViewBinding implements Unbinder {
  private FillOrderFooterViewHolder target;

  @UiThread
  public FillOrderFooterViewHolder_ViewBinding(FillOrderFooterViewHolder target, View source) {
    this.target = target;

    // Lookups run top to bottom, so when an id is absent, the exception names the first missing
    // field. Fields assigned before it stay set.
    target.ll_bill_type = Utils.findRequiredViewAsType(source, R.id.ll_bill_type, "field 'll_bill_type'", LinearLayout.class);
    target.tv_bill_type = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tv_bill_type'", TextView.class);
    target.iv_bill_type_next = Utils.findRequiredViewAsType(source, R.id.iv_bill_type_next, "field 'iv_bill_type_next'", ImageView.class);
    target.cb_fill_order_agree = Utils.findRequiredViewAsType(source, R.id.cb_fill_order_agree, "field 'cb_fill_order_agree'", CheckBox.class);
    target.rl_fill_order_agree = Utils.findRequiredViewAsType(source, R.id.rl_fill_order_agree, "field 'rl_fill_order_agree'", RelativeLayout.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillOrderFooterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bill_type = null;
    target.tv_bill_type = null;
    target.iv_bill_type_next = null;
    target.cb_fill_order_agree = null;
    target.rl_fill_order_agree = null;
    target.tv_source_name = null;
  }
}
