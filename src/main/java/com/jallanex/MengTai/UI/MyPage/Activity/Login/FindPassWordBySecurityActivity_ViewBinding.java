/*
 * Butter Knife binding for FindPassWordBySecurityActivity: it finds twelve views by id in the
 * given root view and writes them into the activity's fields, and unbind sets those fields back to
 * null. The activity's listeners and callbacks read these fields, so they work only between
 * construction of this binding and unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class FindPassWordBySecurityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FindPassWordBySecurityActivity target;

  @UiThread
  public FindPassWordBySecurityActivity_ViewBinding(FindPassWordBySecurityActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassWordBySecurityActivity_ViewBinding(FindPassWordBySecurityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.etFindPasswordBySecurityPhone = Utils.findRequiredViewAsType(source, R.id.et_find_password_by_security_phone, "field 'etFindPasswordBySecurityPhone'", EditText.class);
    target.llFindPasswordBySecurityPhone = Utils.findRequiredViewAsType(source, R.id.ll_find_password_by_security_phone, "field 'llFindPasswordBySecurityPhone'", LinearLayout.class);
    target.tvFindPasswordBySecurityOne = Utils.findRequiredViewAsType(source, R.id.tv_find_password_by_security_one, "field 'tvFindPasswordBySecurityOne'", TextView.class);
    target.llFindPasswordBySecurityOne = Utils.findRequiredViewAsType(source, R.id.ll_find_password_by_security_one, "field 'llFindPasswordBySecurityOne'", LinearLayout.class);
    target.etFindPasswordBySecurityOne = Utils.findRequiredViewAsType(source, R.id.et_find_password_by_security_one, "field 'etFindPasswordBySecurityOne'", EditText.class);
    target.tvFindPasswordBySecurityTwo = Utils.findRequiredViewAsType(source, R.id.tv_find_password_by_security_two, "field 'tvFindPasswordBySecurityTwo'", TextView.class);
    target.llFindPasswordBySecurityTwo = Utils.findRequiredViewAsType(source, R.id.ll_find_password_by_security_two, "field 'llFindPasswordBySecurityTwo'", LinearLayout.class);
    target.etFindPasswordBySecurityTwo = Utils.findRequiredViewAsType(source, R.id.et_find_password_by_security_two, "field 'etFindPasswordBySecurityTwo'", EditText.class);
    target.tvFindPasswordBySecurityThree = Utils.findRequiredViewAsType(source, R.id.tv_find_password_by_security_three, "field 'tvFindPasswordBySecurityThree'", TextView.class);
    target.llFindPasswordBySecurityThree = Utils.findRequiredViewAsType(source, R.id.ll_find_password_by_security_three, "field 'llFindPasswordBySecurityThree'", LinearLayout.class);
    target.etFindPasswordBySecurityThree = Utils.findRequiredViewAsType(source, R.id.et_find_password_by_security_three, "field 'etFindPasswordBySecurityThree'", EditText.class);
    target.btnFindPasswordNext = Utils.findRequiredViewAsType(source, R.id.btn_find_password_by_security_next, "field 'btnFindPasswordNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassWordBySecurityActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding never keeps the activity after
    // unbind.
    this.target = null;

    // After this point any code that touches these view fields will see null.
    target.etFindPasswordBySecurityPhone = null;
    target.llFindPasswordBySecurityPhone = null;
    target.tvFindPasswordBySecurityOne = null;
    target.llFindPasswordBySecurityOne = null;
    target.etFindPasswordBySecurityOne = null;
    target.tvFindPasswordBySecurityTwo = null;
    target.llFindPasswordBySecurityTwo = null;
    target.etFindPasswordBySecurityTwo = null;
    target.tvFindPasswordBySecurityThree = null;
    target.llFindPasswordBySecurityThree = null;
    target.etFindPasswordBySecurityThree = null;
    target.btnFindPasswordNext = null;
  }
}
