/*
 * Connects ThirdLoginActivity's view fields to the views under a given root: the constructors look
 * up each id and assign the result to the matching field, and unbind clears them again. Each
 * instance can be unbound only once; a second unbind throws.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

/**
 * Holds the activity only until unbind, after which this object keeps no reference to it.
 */
public class ThirdLoginActivity_ViewBinding implements Unbinder {
  private ThirdLoginActivity target;

  @UiThread
  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error message.
    target.et_third_login_user_phone = Utils.findRequiredViewAsType(source, R.id.et_third_login_user_phone, "field 'et_third_login_user_phone'", EditText.class);
    target.et_third_login_identifying_code = Utils.findRequiredViewAsType(source, R.id.et_third_login_identifying_code, "field 'et_third_login_identifying_code'", EditText.class);
    target.iv_source = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'iv_source'", ImageView.class);
    target.iv_third_login_select = Utils.findRequiredViewAsType(source, R.id.iv_third_login_select, "field 'iv_third_login_select'", ImageView.class);
    target.iv_custom_avatar = Utils.findRequiredViewAsType(source, R.id.iv_custom_avatar, "field 'iv_custom_avatar'", ImageView.class);
    target.iv_third_login_top_pic = Utils.findRequiredViewAsType(source, R.id.iv_third_login_top_pic, "field 'iv_third_login_top_pic'", ImageView.class);
    target.btn_third_login_goto = Utils.findRequiredViewAsType(source, R.id.btn_third_login_goto, "field 'btn_third_login_goto'", Button.class);
    target.tv_third_login_agree = Utils.findRequiredViewAsType(source, R.id.tv_third_login_agree, "field 'tv_third_login_agree'", TextView.class);
    target.tv_third_login_getcode = Utils.findRequiredViewAsType(source, R.id.tv_third_login_getcode, "field 'tv_third_login_getcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's listeners and callbacks would see null views, so they must not run
    // once unbind has been called.
    target.et_third_login_user_phone = null;
    target.et_third_login_identifying_code = null;
    target.iv_source = null;
    target.iv_third_login_select = null;
    target.iv_custom_avatar = null;
    target.iv_third_login_top_pic = null;
    target.btn_third_login_goto = null;
    target.tv_third_login_agree = null;
    target.tv_third_login_getcode = null;
  }
}
