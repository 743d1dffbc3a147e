/*
 * Sets the CartEmptyViewHolder's text view field from the row view by id, throwing if the id is
 * absent or the view is not a TextView, and unbind nulls it once. A second call to unbind throws
 * IllegalStateException because the first call cleared the held target.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class CartEmptyViewHolder_ViewBinding implements Unbinder {
  private CartEmptyViewHolder target;

  @UiThread
  public CartEmptyViewHolder_ViewBinding(CartEmptyViewHolder target, View source) {
    this.target = target;

    target.tv_go_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_go_to_pay = null;
  }
}
