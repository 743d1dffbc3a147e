/*
 * Fills and clears the three text view fields of a PropertyHolder. Each field is looked up by id
 * in the row view and cast to TextView. unbind then nulls all three and marks the binding spent,
 * so it cannot be reused.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PropertyHolder_ViewBinding implements Unbinder {
  private PropertyHolder target;

  @UiThread
  public PropertyHolder_ViewBinding(PropertyHolder target, View source) {
    this.target = target;

    target.tv_propety_type = Utils.findRequiredViewAsType(source, R.id.tv_propety_type, "field 'tv_propety_type'", TextView.class);
    target.tv_propety_time = Utils.findRequiredViewAsType(source, R.id.tv_propety_time, "field 'tv_propety_time'", TextView.class);
    target.tv_propety_price = Utils.findRequiredViewAsType(source, R.id.tv_propety_price, "field 'tv_propety_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is one-shot: the holder reference is taken and nulled first, so only the first
    // call reaches the field clearing.
    PropertyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_propety_type = null;
    target.tv_propety_time = null;
    target.tv_propety_price = null;
  }
}
