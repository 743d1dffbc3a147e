/*
 * Assigns ExpressiveActivity's password field, number pad, title bar and top text view from a root
 * view, and clears them on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.Keyboard;
import com.jallanex.MengTai.Utils.PayEditText;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class ExpressiveActivity_ViewBinding implements Unbinder {
    private ExpressiveActivity target;

    @UiThread
    public ExpressiveActivity_ViewBinding(ExpressiveActivity target) {
        // Uses the window's decor view as the default search root, which needs the content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpressiveActivity_ViewBinding(ExpressiveActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the requested type: for
        // example, the number pad must be a Keyboard.
        target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedittext_pay, "field 'payEditText'", PayEditText.class);
        target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboardview_pay, "field 'keyboard'", Keyboard.class);
        target.tbExpressive = Utils.findRequiredViewAsType(source, R.id.tb_expressive, "field 'tbExpressive'", TitleBar.class);
        target.tv_expressive_top_text = Utils.findRequiredViewAsType(source, R.id.tv_expressive_top_text, "field 'tv_expressive_top_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressiveActivity target = this.target;
        // A cleared target means unbind has already run, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payEditText = null;
        target.keyboard = null;
        target.tbExpressive = null;
        target.tv_expressive_top_text = null;
    }
}
