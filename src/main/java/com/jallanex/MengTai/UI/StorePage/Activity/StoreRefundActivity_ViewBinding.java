/*
 * Assigns StoreRefundActivity's nine bound view fields from its layout, each checked against its
 * declared type, and sets them back to null on unbind, which may run only once.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StoreRefundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind sees null and throws.
     */
    private StoreRefundActivity activity;

    @UiThread
    public StoreRefundActivity_ViewBinding(StoreRefundActivity activity) {
        // Searches from the decor view, so the content view must be set before this binding is
        // created.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StoreRefundActivity_ViewBinding(StoreRefundActivity activity, View view) {
        this.activity = activity;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type. The field names differ from several ids, for example tvConfirm comes from
        // tv_store_refund_confirm.
        activity.tvConfirm = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_confirm, "field 'tvConfirm'", TextView.class);
        activity.tv_store_refund_cancel = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_cancel, "field 'tv_store_refund_cancel'", TextView.class);
        activity.rl_store_refund_cancel = Utils.findRequiredViewAsType(view, R.id.rl_store_refund_cancel, "field 'rl_store_refund_cancel'", RelativeLayout.class);
        activity.tvServiceNo = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_service_no, "field 'tvServiceNo'", TextView.class);
        activity.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_total_price, "field 'tvTotalPrice'", TextView.class);
        activity.tvCashPrice = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_cash_price, "field 'tvCashPrice'", TextView.class);
        activity.tvSmallChange = Utils.findRequiredViewAsType(view, R.id.tv_store_refund_small_change, "field 'tvSmallChange'", TextView.class);
        activity.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_store_refund_empty, "field 'ivEmpty'", ImageView.class);
        activity.reasonRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_store_refund_reason, "field 'reasonRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied locally so the field can be cleared before the view fields are.
        StoreRefundActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Mirrors the constructor, field for field. A newly bound field needs a line here too, or
        // the activity keeps its view after unbinding.
        activity.tvConfirm = null;
        activity.tv_store_refund_cancel = null;
        activity.rl_store_refund_cancel = null;
        activity.tvServiceNo = null;
        activity.tvTotalPrice = null;
        activity.tvCashPrice = null;
        activity.tvSmallChange = null;
        activity.ivEmpty = null;
        activity.reasonRecyclerView = null;
    }
}
