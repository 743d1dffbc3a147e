/*
 * Connects CreateAddressActivity's eight @BindView fields to views in its layout and releases them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument form finds each view by id under source through Utils.findRequiredViewAsType,
 * which fails with the quoted field description when the view is missing or of the wrong type.
 * unbind nulls the same fields and can run only once per binding.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class CreateAddressActivity_ViewBinding implements Unbinder {
    private CreateAddressActivity target;

    @UiThread
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
        // The whole window is the search root, so each id only has to exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAddressActivity_ViewBinding(CreateAddressActivity target, View source) {
        this.target = target;

        target.tb_create_address = Utils.findRequiredViewAsType(source, R.id.tb_create_address, "field 'tb_create_address'", TitleBar.class);
        target.tv_create_address_save = Utils.findRequiredViewAsType(source, R.id.tv_create_address_save, "field 'tv_create_address_save'", TextView.class);
        target.et_create_address_name = Utils.findRequiredViewAsType(source, R.id.et_create_address_name, "field 'et_create_address_name'", EditText.class);
        target.et_create_address_phone = Utils.findRequiredViewAsType(source, R.id.et_create_address_phone, "field 'et_create_address_phone'", EditText.class);
        target.tv_create_address_city = Utils.findRequiredViewAsType(source, R.id.tv_create_address_city, "field 'tv_create_address_city'", TextView.class);
        target.tv_create_address_street = Utils.findRequiredViewAsType(source, R.id.tv_create_address_street, "field 'tv_create_address_street'", TextView.class);
        target.et_create_address_minute = Utils.findRequiredViewAsType(source, R.id.et_create_address_minute, "field 'et_create_address_minute'", EditText.class);
        target.cb_setting_default_address = Utils.findRequiredViewAsType(source, R.id.cb_setting_default_address, "field 'cb_setting_default_address'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAddressActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_create_address = null;
        target.tv_create_address_save = null;
        target.et_create_address_name = null;
        target.et_create_address_phone = null;
        target.tv_create_address_city = null;
        target.tv_create_address_street = null;
        target.et_create_address_minute = null;
        target.cb_setting_default_address = null;
    }
}
