/*
 * Connects an AddressManageViewHolder to the views of its row and later releases them. The
 * constructor keeps the holder, then resolves eight ids against the source view, checking each for
 * presence and class, and writes the results straight into the holder's package-level fields.
 * unbind reverses this once: it forgets the holder, then nulls all eight fields so the holder no
 * longer keeps the row's views alive.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class AddressManageViewHolder_ViewBinding implements Unbinder {
  private AddressManageViewHolder target;

  @UiThread
  public AddressManageViewHolder_ViewBinding(AddressManageViewHolder target, View source) {
    // Stored before the lookups so unbind can reach the holder; if a lookup throws, the caller
    // never obtains this binding object.
    this.target = target;

    // The string argument only names the field in the exception message, raised when the id is
    // missing or the view is not a RelativeLayout.
    target.rl_address_manage_address = Utils.findRequiredViewAsType(source, R.id.rl_address_manage_address, "field 'rl_address_manage_address'", RelativeLayout.class);
    target.tv_address_manage_consignee_name = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_consignee_name, "field 'tv_address_manage_consignee_name'", TextView.class);
    target.tv_address_manage_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_phone, "field 'tv_address_manage_phone'", TextView.class);
    target.tv_address_manage_address = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_address, "field 'tv_address_manage_address'", TextView.class);
    target.tv_default_address = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tv_default_address'", TextView.class);
    target.tv_address_manage_edit = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_edit, "field 'tv_address_manage_edit'", TextView.class);
    target.tv_address_manage_del = Utils.findRequiredViewAsType(source, R.id.tv_address_manage_del, "field 'tv_address_manage_del'", TextView.class);
    target.fl_address_manage = Utils.findRequiredViewAsType(source, R.id.fl_address_manage, "field 'fl_address_manage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_address_manage_address = null;
    target.tv_address_manage_consignee_name = null;
    target.tv_address_manage_phone = null;
    target.tv_address_manage_address = null;
    target.tv_default_address = null;
    target.tv_address_manage_edit = null;
    target.tv_address_manage_del = null;
    target.fl_address_manage = null;
  }
}
