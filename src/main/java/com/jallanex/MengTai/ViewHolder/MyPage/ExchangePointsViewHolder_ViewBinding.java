/*
 * Looks up eight required views in a coupon row, writes them into an ExchangePointsViewHolder, and
 * nulls them again in unbind. ButterKnife.bind in the holder reaches this constructor. The order
 * of the lookups does not matter, but each id must exist in the row layout with the declared type,
 * or construction throws.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ExchangePointsViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind, which uses null to detect a second call.
     */
    private ExchangePointsViewHolder holder;

    @UiThread
    public ExchangePointsViewHolder_ViewBinding(ExchangePointsViewHolder holder, View view) {
        this.holder = holder;
        holder.couponBackgound = Utils.findRequiredViewAsType(view, R.id.rl_points_exchange, "field 'couponBackgound'", RelativeLayout.class);
        holder.couponTitle = Utils.findRequiredViewAsType(view, R.id.tv_points_exchange_title, "field 'couponTitle'", TextView.class);
        holder.couponDiscount = Utils.findRequiredViewAsType(view, R.id.tv_points_exchange_discount, "field 'couponDiscount'", TextView.class);
        holder.couponUseAmount = Utils.findRequiredViewAsType(view, R.id.tv_points_exchange_use_limit, "field 'couponUseAmount'", TextView.class);
        holder.exchangeCoupon = Utils.findRequiredViewAsType(view, R.id.btn_points_exchange_exchange, "field 'exchangeCoupon'", Button.class);
        holder.couponUseArea = Utils.findRequiredViewAsType(view, R.id.tv_points_exchange_use_area, "field 'couponUseArea'", TextView.class);
        // The layout id must match the name written here, tv_tv_points_exchange_duration, exactly,
        // or this lookup throws.
        holder.couponDuration = Utils.findRequiredViewAsType(view, R.id.tv_tv_points_exchange_duration, "field 'couponDuration'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(view, R.id.tv_points_exchange_time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and then clears this.holder before touching the views, so a repeat call throws
        // rather than running twice.
        ExchangePointsViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Releases the holder's references to the row views; the list matches the constructor's
        // eight assignments.
        holder.couponBackgound = null;
        holder.couponTitle = null;
        holder.couponDiscount = null;
        holder.couponUseAmount = null;
        holder.exchangeCoupon = null;
        holder.couponUseArea = null;
        holder.couponDuration = null;
        holder.time = null;
    }
}
