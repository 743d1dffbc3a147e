/*
 * Connects the seven view fields of ReceiveCouponAdapter.ReceiveCouponViewHolder to views in a row
 * and clears them again. The constructor looks up each field's id in the source view and checks it
 * against the field's type, and unbind releases the holder and nulls every field. A binding object
 * can be unbound once; a later call throws IllegalStateException.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ReceiveCouponAdapter$ReceiveCouponViewHolder_ViewBinding implements Unbinder {
  private ReceiveCouponAdapter.ReceiveCouponViewHolder target;

  @UiThread
  public ReceiveCouponAdapter$ReceiveCouponViewHolder_ViewBinding(ReceiveCouponAdapter.ReceiveCouponViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, with the field name in the
    // message; fields after the failing one are then left unset.
    target.tv_points_exchange_title = Utils.findRequiredViewAsType(source, R.id.tv_points_exchange_title, "field 'tv_points_exchange_title'", TextView.class);
    target.tv_points_exchange_time = Utils.findRequiredViewAsType(source, R.id.tv_points_exchange_time, "field 'tv_points_exchange_time'", TextView.class);
    target.tv_points_exchange_discount = Utils.findRequiredViewAsType(source, R.id.tv_points_exchange_discount, "field 'tv_points_exchange_discount'", TextView.class);
    target.tv_points_exchange_use_limit = Utils.findRequiredViewAsType(source, R.id.tv_points_exchange_use_limit, "field 'tv_points_exchange_use_limit'", TextView.class);
    target.btn_points_exchange_exchange = Utils.findRequiredViewAsType(source, R.id.btn_points_exchange_exchange, "field 'btn_points_exchange_exchange'", Button.class);
    target.tv_points_exchange_use_area = Utils.findRequiredViewAsType(source, R.id.tv_points_exchange_use_area, "field 'tv_points_exchange_use_area'", TextView.class);
    target.tv_tv_points_exchange_duration = Utils.findRequiredViewAsType(source, R.id.tv_tv_points_exchange_duration, "field 'tv_tv_points_exchange_duration'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    ReceiveCouponAdapter.ReceiveCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeated call fails at the check above instead
    // of touching the holder again.
    this.target = null;

    target.tv_points_exchange_title = null;
    target.tv_points_exchange_time = null;
    target.tv_points_exchange_discount = null;
    target.tv_points_exchange_use_limit = null;
    target.btn_points_exchange_exchange = null;
    target.tv_points_exchange_use_area = null;
    target.tv_tv_points_exchange_duration = null;
  }
}
