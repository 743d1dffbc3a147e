/*
 * Butter Knife view binding for SetPassWordActivity. The constructors look up the four required
 * views by id and assign them to the activity's package-visible fields, and unbind sets those
 * fields back to null.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target, View source) {
    this.target = target;

    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_register_password_two, "field 'etRegisterPasswordTwo'", EditText.class);
    target.btnRegisterSure = Utils.findRequiredViewAsType(source, R.id.btn_register_sure, "field 'btnRegisterSure'", Button.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_register, "field 'tbTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassWordActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPassword = null;
    target.etRegisterPasswordTwo = null;
    target.btnRegisterSure = null;
    target.tbTitle = null;
  }
}
