/*
 * Binds the register-success screen's button and title bar to fields of its activity, and releases
 * them later. The one-argument constructor looks both views up under the window's decor view. Each
 * lookup fails if the id is missing or the view has the wrong type.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target, View source) {
    this.target = target;

    target.btnRegisterGoto = Utils.findRequiredViewAsType(source, R.id.btn_register_goto, "field 'btnRegisterGoto'", Button.class);
    target.tbRegisterSuccess = Utils.findRequiredViewAsType(source, R.id.tb_register_success, "field 'tbRegisterSuccess'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegisterGoto = null;
    target.tbRegisterSuccess = null;
  }
}
