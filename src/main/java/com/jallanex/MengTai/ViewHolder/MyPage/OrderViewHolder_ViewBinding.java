/*
 * Fills and clears the seventeen view fields of an OrderViewHolder. ButterKnife.bind, called from
 * the holder's constructor, reaches this constructor. It looks up each view by resource id in the
 * item view, checks its type and writes it straight into the holder's package-private field.
 * unbind reverses this: it takes the holder reference, nulls its own copy so a second call throws,
 * then nulls all seventeen fields.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.SDK.UIKit.CountDown.CountdownView;

public class OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private OrderViewHolder target;

    /**
     * Annotated for the UI thread because it reads views. source is the item view passed to
     * ButterKnife.bind by the holder.
     */
    @UiThread
    public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source's hierarchy for the id and casts the result to the given
        // class. The quoted field text appears only in the exception thrown when the id is absent
        // or the view has another type, so a crash names the field involved.
        target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_shop_name, "field 'shopName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_item_order_time, "field 'time'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.tv_item_order_status, "field 'status'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_count, "field 'totalCount'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_total_price, "field 'totalPrice'", TextView.class);
        target.firstButton = Utils.findRequiredViewAsType(source, R.id.btn_item_order_1st, "field 'firstButton'", TextView.class);
        target.secondButton = Utils.findRequiredViewAsType(source, R.id.btn_item_order_2nd, "field 'secondButton'", TextView.class);
        target.buttonSpace = Utils.findRequiredViewAsType(source, R.id.ll_item_order_total_button, "field 'buttonSpace'", LinearLayout.class);

        target.tv_item_order_red_bags_price = Utils.findRequiredViewAsType(source, R.id.tv_item_order_red_bags_price, "field 'tv_item_order_red_bags_price'", TextView.class);
        target.tv_item_order_red_bags_price_text = Utils.findRequiredViewAsType(source, R.id.tv_item_order_red_bags_price_text, "field 'tv_item_order_red_bags_price_text'", TextView.class);

        target.thirdButton = Utils.findRequiredViewAsType(source, R.id.btn_item_order_3rd, "field 'thirdButton'", TextView.class);
        target.tv_order_return_integral = Utils.findRequiredViewAsType(source, R.id.tv_order_return_integral, "field 'tv_order_return_integral'", TextView.class);
        // Each lookup is independent, so binding ll_order_total after the others changes nothing.
        target.ll_order_total = Utils.findRequiredViewAsType(source, R.id.ll_order_total, "field 'll_order_total'", LinearLayout.class);

        // CountdownView comes from the SDK UIKit package; the view at this id must be that class
        // or a subclass for the cast to succeed.
        target.cv_item_order_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_item_order_countdownView, "field 'cv_item_order_countdownView'", CountdownView.class);
        target.tv_order_return_count_down_text = Utils.findRequiredViewAsType(source, R.id.tv_order_return_count_down_text, "field 'tv_order_return_count_down_text'", TextView.class);
        target.chb_item_select_order = Utils.findRequiredViewAsType(source, R.id.chb_item_select_order, "field 'chb_item_select_order'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderViewHolder target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the holder object itself lives on;
        // after this, any getter on the holder returns null.
        target.shopName = null;
        target.time = null;
        target.status = null;
        target.rv_order_list = null;
        target.totalCount = null;
        target.totalPrice = null;
        target.firstButton = null;
        target.secondButton = null;
        target.buttonSpace = null;

        target.tv_item_order_red_bags_price = null;
        target.tv_item_order_red_bags_price_text = null;

        target.thirdButton = null;
        target.tv_order_return_integral = null;
        target.ll_order_total = null;

        target.cv_item_order_countdownView = null;
        target.tv_order_return_count_down_text = null;
        target.chb_item_select_order = null;
    }
}
