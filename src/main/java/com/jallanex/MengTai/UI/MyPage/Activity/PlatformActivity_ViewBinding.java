/*
 * Binds PlatformActivity's annotated view fields for ButterKnife: the constructor looks up each
 * view id in a source view and assigns the matching field, and unbind sets the same fields back to
 * null. It is created when the activity calls ButterKnife.bind(this), which must come after
 * setContentView so the ids can be found.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PlatformActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private PlatformActivity target;

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target) {
        // Searches the whole window's decor view, so it works once the activity's content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformActivity_ViewBinding(PlatformActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or is a
        // different view type, so a layout change fails here at bind time instead of as a null
        // later.
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.tv_platform_save, "field 'saveButton'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_platform_reason, "field 'tvReason'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_platform_desc, "field 'etDesc'", EditText.class);
        target.evidence1 = Utils.findRequiredViewAsType(source, R.id.iv_platform_pic1, "field 'evidence1'", ImageView.class);
        target.evidence2 = Utils.findRequiredViewAsType(source, R.id.iv_platform_pic2, "field 'evidence2'", ImageView.class);
        target.evidence3 = Utils.findRequiredViewAsType(source, R.id.iv_platform_pic3, "field 'evidence3'", ImageView.class);
        target.tvAfterAmount = Utils.findRequiredViewAsType(source, R.id.tv_platform_amount, "field 'tvAfterAmount'", TextView.class);
        target.tvAfterReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_reason, "field 'tvAfterReason'", TextView.class);
        target.tvAfterNumber = Utils.findRequiredViewAsType(source, R.id.tv_platform_number, "field 'tvAfterNumber'", TextView.class);
        target.tvAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_platform_time, "field 'tvAfterTime'", TextView.class);
        target.delete1 = Utils.findRequiredViewAsType(source, R.id.iv_platform_delete1, "field 'delete1'", ImageView.class);
        target.delete2 = Utils.findRequiredViewAsType(source, R.id.iv_platform_delete2, "field 'delete2'", ImageView.class);
        target.delete3 = Utils.findRequiredViewAsType(source, R.id.iv_platform_delete3, "field 'delete3'", ImageView.class);
        target.tv_platform_return_info_title_text = Utils.findRequiredViewAsType(source, R.id.tv_platform_return_info_title_text, "field 'tv_platform_return_info_title_text'", TextView.class);
        target.ll_platform_return_info = Utils.findRequiredViewAsType(source, R.id.ll_platform_return_info, "field 'll_platform_return_info'", LinearLayout.class);
        target.ll_platform_return_info_store_page = Utils.findRequiredViewAsType(source, R.id.ll_platform_return_info_store_page, "field 'll_platform_return_info_store_page'", LinearLayout.class);
        target.tv_platform_return_price_store_page = Utils.findRequiredViewAsType(source, R.id.tv_platform_return_price_store_page, "field 'tv_platform_return_price_store_page'", TextView.class);
        target.tv_platform_return_order_number_store_page = Utils.findRequiredViewAsType(source, R.id.tv_platform_return_order_number_store_page, "field 'tv_platform_return_order_number_store_page'", TextView.class);
        target.tv_platform_return_time_store_page = Utils.findRequiredViewAsType(source, R.id.tv_platform_return_time_store_page, "field 'tv_platform_return_time_store_page'", TextView.class);
        target.tv_platform_title_reason = Utils.findRequiredViewAsType(source, R.id.tv_platform_title_reason, "field 'tv_platform_title_reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformActivity target = this.target;
        // A second unbind throws instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views once the binding
        // is released.
        target.saveButton = null;
        target.tvReason = null;
        target.etDesc = null;
        target.evidence1 = null;
        target.evidence2 = null;
        target.evidence3 = null;
        target.tvAfterAmount = null;
        target.tvAfterReason = null;
        target.tvAfterNumber = null;
        target.tvAfterTime = null;
        target.delete1 = null;
        target.delete2 = null;
        target.delete3 = null;
        target.tv_platform_return_info_title_text = null;
        target.ll_platform_return_info = null;
        target.ll_platform_return_info_store_page = null;
        target.tv_platform_return_price_store_page = null;
        target.tv_platform_return_order_number_store_page = null;
        target.tv_platform_return_time_store_page = null;
        target.tv_platform_title_reason = null;
    }
}
