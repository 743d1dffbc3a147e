/*
 * Connects the three input fields, the apply button and the title bar of CooperationActivity to
 * their views by ID, and sets them to null again on unbind.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class CooperationActivity_ViewBinding implements Unbinder {
    private CooperationActivity target;

    @UiThread
    public CooperationActivity_ViewBinding(CooperationActivity target) {
        // The one-argument form looks up views from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
        this.target = target;
        // An absent ID or a view of another type fails here with a message naming the field.
        target.btn_cooperation_apply = Utils.findRequiredViewAsType(source, R.id.btn_cooperation_apply, "field 'btn_cooperation_apply'", Button.class);
        target.tb_cooperation = Utils.findRequiredViewAsType(source, R.id.tb_cooperation, "field 'tb_cooperation'", TitleBar.class);
        target.etCooperationName = Utils.findRequiredViewAsType(source, R.id.et_cooperation_name, "field 'etCooperationName'", EditText.class);
        target.etCooperationPhone = Utils.findRequiredViewAsType(source, R.id.et_cooperation_phone, "field 'etCooperationPhone'", EditText.class);
        target.etCooperationEmail = Utils.findRequiredViewAsType(source, R.id.et_cooperation_email, "field 'etCooperationEmail'", EditText.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CooperationActivity target = this.target;
        // Unbinding twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null after the target is dropped, so later use of these views fails.
        target.btn_cooperation_apply = null;
        target.tb_cooperation = null;
        target.etCooperationName = null;
        target.etCooperationPhone = null;
        target.etCooperationEmail = null;
    }
}
