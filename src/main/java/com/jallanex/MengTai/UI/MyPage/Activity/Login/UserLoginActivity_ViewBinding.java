/*
 * Binds UserLoginActivity's annotated view fields to views in its layout and later clears them.
 * The constructor looks up each id under a root view and casts it, failing on a missing view or a
 * wrong type, so the layout must hold all eleven ids. unbind nulls the same fields and may run
 * only once.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class UserLoginActivity_ViewBinding implements Unbinder {
    private UserLoginActivity target;

    @UiThread
    public UserLoginActivity_ViewBinding(UserLoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can match.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
        this.target = target;

        // The quoted description string names the field in the error raised when the id is absent
        // or has another type.
        target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
        target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.tv_login_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
        target.login_ad = Utils.findRequiredViewAsType(source, R.id.login_ad, "field 'login_ad'", ImageView.class);
        target.tb_login = Utils.findRequiredViewAsType(source, R.id.tb_login, "field 'tb_login'", TitleBar.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.qq_login = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qq_login'", LinearLayout.class);
        target.weixin_login = Utils.findRequiredViewAsType(source, R.id.weixin_login, "field 'weixin_login'", LinearLayout.class);
        target.weibo_login = Utils.findRequiredViewAsType(source, R.id.weibo_login, "field 'weibo_login'", LinearLayout.class);
        target.store_login = Utils.findRequiredViewAsType(source, R.id.store_login, "field 'store_login'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoginActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views. Any access after this
        // sees null.
        target.et_login_user = null;
        target.et_login_password = null;
        target.btn_login = null;
        target.tv_login_forget_password = null;
        target.login_ad = null;
        target.tb_login = null;
        target.llLogin = null;
        target.qq_login = null;
        target.weixin_login = null;
        target.weibo_login = null;
        target.store_login = null;
    }
}
