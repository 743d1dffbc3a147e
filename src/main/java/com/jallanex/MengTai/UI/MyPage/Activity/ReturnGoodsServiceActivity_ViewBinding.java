/*
 * Binds the seven views of the after-sale form to fields of ReturnGoodsServiceActivity and
 * releases them later. The constructors look each id up under the given root, which by default is
 * the window's decor view. A lookup fails if the view is absent or not of the expected type.
 * unbind sets the same fields to null and can run only once.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ReturnGoodsServiceActivity_ViewBinding implements Unbinder {
  private ReturnGoodsServiceActivity target;

  @UiThread
  public ReturnGoodsServiceActivity_ViewBinding(ReturnGoodsServiceActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsServiceActivity_ViewBinding(ReturnGoodsServiceActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message, when the lookup fails.
    target.tb_return_service = Utils.findRequiredViewAsType(source, R.id.tb_return_service, "field 'tb_return_service'", TitleBar.class);
    target.tvAfterSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_request_after_sale_reason, "field 'tvAfterSaleReason'", TextView.class);
    target.tvAfterSaleAppearance = Utils.findRequiredViewAsType(source, R.id.tv_request_after_sale_appearance, "field 'tvAfterSaleAppearance'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_request_after_sale_desc, "field 'etDesc'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_request_after_sale_evidence, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_request_after_sale_save, "field 'tvSave'", TextView.class);
    target.reasonString = Utils.findRequiredViewAsType(source, R.id.tv_request_after_sale_string, "field 'reasonString'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsServiceActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_return_service = null;
    target.tvAfterSaleReason = null;
    target.tvAfterSaleAppearance = null;
    target.etDesc = null;
    target.mRecyclerView = null;
    target.tvSave = null;
    target.reasonString = null;
  }
}
