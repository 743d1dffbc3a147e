/*
 * Binds SignInActivity's six annotated view fields to views found by id under a root view, and
 * sets them all to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it must run after the content view is set. unbind() may run only once.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so a layout
        // change shows up at bind time.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_main, "field 'mImageView'", ImageView.class);
        target.iv_text = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'iv_text'", ImageView.class);
        target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_sign_in, "field 'tvSignIn'", TextView.class);
        target.tv_sign_in_first_7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_first_7, "field 'tv_sign_in_first_7'", TextView.class);
        target.tv_sign_in_first_14 = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_first_14, "field 'tv_sign_in_first_14'", TextView.class);
        target.tv_sign_in_first_21 = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_first_21, "field 'tv_sign_in_first_21'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        // A second unbind() ends here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.iv_text = null;
        target.tvSignIn = null;
        target.tv_sign_in_first_7 = null;
        target.tv_sign_in_first_14 = null;
        target.tv_sign_in_first_21 = null;
    }
}
