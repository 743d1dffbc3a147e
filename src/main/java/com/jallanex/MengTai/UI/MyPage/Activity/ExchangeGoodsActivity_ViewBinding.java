/*
 * Binds the eleven views of an ExchangeGoodsActivity layout to the activity's fields, and clears
 * them again. The constructor looks up every id under a root view and assigns each view to its
 * field. unbind() nulls the same fields, so the activity must not use them after that call. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null here marks the binding as cleared.
     */
    private ExchangeGoodsActivity target;

    @UiThread
    public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target) {
        // Searches from the decor view, so the lookups below only succeed once the activity's
        // layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // is not of the given class. A layout missing any of these ids therefore fails here, not
        // later.
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.tv_comment_save, "field 'saveButton'", TextView.class);
        target.descEdit = Utils.findRequiredViewAsType(source, R.id.et_exchange_goods_question_content, "field 'descEdit'", EditText.class);
        target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_change_good_pic1, "field 'evidence1'", ImageView.class);
        target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_change_good_pic2, "field 'evidence2'", ImageView.class);
        target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_change_good_pic3, "field 'evidence3'", ImageView.class);
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.et_exchange_goods_person_name_text_input_content, "field 'customerNameEdit'", EditText.class);
        target.customerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_exchange_goods_person_phone_text_input_content, "field 'customerPhoneEdit'", EditText.class);
        target.customerAddressEdit = Utils.findRequiredViewAsType(source, R.id.et_exchange_goods_address, "field 'customerAddressEdit'", EditText.class);
        target.delete1 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_delete1, "field 'delete1'", ImageView.class);
        target.delete2 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_delete2, "field 'delete2'", ImageView.class);
        target.delete3 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_delete3, "field 'delete3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeGoodsActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the guard above.
        this.target = null;

        target.saveButton = null;
        target.descEdit = null;
        target.evidence1 = null;
        target.evidence2 = null;
        target.evidence3 = null;
        target.customerNameEdit = null;
        target.customerPhoneEdit = null;
        target.customerAddressEdit = null;
        target.delete1 = null;
        target.delete2 = null;
        target.delete3 = null;
    }
}
