/*
 * Sets and clears the one text view field of a PropertyBottomHolder: the constructor finds it in
 * the row by id, and unbind nulls it.
 */
package com.jallanex.MengTai.ViewHolder.MyPage.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PropertyBottomHolder_ViewBinding implements Unbinder {
  private PropertyBottomHolder target;

  @UiThread
  public PropertyBottomHolder_ViewBinding(PropertyBottomHolder target, View source) {
    this.target = target;

    target.tv_propety_bottom = Utils.findRequiredViewAsType(source, R.id.tv_propety_bottom, "field 'tv_propety_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyBottomHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_propety_bottom = null;
  }
}
