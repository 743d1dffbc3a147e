/*
 * Looks up the seven views of ChangeMobileActivity's layout and assigns them to its fields, then
 * clears them on unbind. Binding must happen before the activity uses those fields, and each
 * binding can be unbound only once.
 */
package com.jallanex.MengTai.UI.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // The single-argument form binds against the window's decor view, so the content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view is of
    // another class.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_change_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_identifying_code, "field 'etCode'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'tvConfirm'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile_getcode, "field 'tvGetCode'", TextView.class);
    target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer_service, "field 'tvContactService'", TextView.class);
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.llContactService = Utils.findRequiredViewAsType(source, R.id.ll_contact_service, "field 'llContactService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvConfirm = null;
    target.tvGetCode = null;
    target.tvContactService = null;
    target.llGetCode = null;
    target.llContactService = null;
  }
}
