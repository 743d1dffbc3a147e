/*
 * Butter Knife binding that fills the activity's three @BindView fields and later clears them. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set already. findRequiredViewAsType fails when an id is missing or has the wrong type, and the
 * quoted field name appears in that failure message.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // This delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
    this.target = target;

    target.rcv_address_manage = Utils.findRequiredViewAsType(source, R.id.rcv_address_manage, "field 'rcv_address_manage'", RecyclerView.class);
    target.btn_add_address = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btn_add_address'", Button.class);
    target.ll_address_null = Utils.findRequiredViewAsType(source, R.id.ll_address_null, "field 'll_address_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.rcv_address_manage = null;
    target.btn_add_address = null;
    target.ll_address_null = null;
  }
}
