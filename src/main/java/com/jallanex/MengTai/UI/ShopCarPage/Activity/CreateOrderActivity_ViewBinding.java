/*
 * Connects eighteen fields of CreateOrderActivity to views in its layout and releases them again
 * in unbind. The fields include the order list, title bar, consignee block, price and balance
 * views, the CustomSwitch and the remark field. Several field names differ from their ids; for
 * example, mRecyclerView is found at rv_create_order. The one-argument constructor searches from
 * the activity window's decor view. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails with the quoted field description if the id is absent or the view is not of the given
 * class.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
    private CreateOrderActivity target;

    @UiThread
    public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
        // target is stored so unbind can null these same fields later.
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_create_order, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_create_order, "field 'mTitleBar'", TitleBar.class);
        target.flSendTime = Utils.findRequiredViewAsType(source, R.id.fl_create_order_send_time, "field 'flSendTime'", FrameLayout.class);
        target.tvProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_create_order_total_good_price, "field 'tvProductTotalPrice'", TextView.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_create_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order_confirm, "field 'tvCreateOrder'", TextView.class);
        // The consignee content block, name, mobile, address and empty placeholder all use
        // take_out_order ids, not create_order ones.
        target.rlConsigneeContent = Utils.findRequiredViewAsType(source, R.id.rl_take_out_order_consignee_content, "field 'rlConsigneeContent'", RelativeLayout.class);
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_take_out_order_consignee_name, "field 'tvConsigneeName'", TextView.class);
        target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_take_out_order_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
        target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_out_order_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
        target.llConsigneeEmpty = Utils.findRequiredViewAsType(source, R.id.ll_take_out_order_consignee_empty, "field 'llConsigneeEmpty'", LinearLayout.class);
        // The view at this id must be the project's CustomSwitch class, or the lookup fails.
        target.mCustomSwitch = Utils.findRequiredViewAsType(source, R.id.cs_create_order_change_discount, "field 'mCustomSwitch'", CustomSwitch.class);
        target.tvChangeBalance = Utils.findRequiredViewAsType(source, R.id.tv_create_order_change_discount, "field 'tvChangeBalance'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvSendTime'", TextView.class);
        target.tv_create_order_small_change_amount = Utils.findRequiredViewAsType(source, R.id.tv_create_order_small_change_amount, "field 'tv_create_order_small_change_amount'", TextView.class);
        target.tv_create_order_order_total_price = Utils.findRequiredViewAsType(source, R.id.tv_create_order_order_total_price, "field 'tv_create_order_order_total_price'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_create_order_desc, "field 'etDesc'", EditText.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_create_order_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateOrderActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity must not touch these views
        // after unbinding.
        target.mRecyclerView = null;
        target.mTitleBar = null;
        target.flSendTime = null;
        target.tvProductTotalPrice = null;
        target.tvOrderTotalPrice = null;
        target.tvCreateOrder = null;
        target.rlConsigneeContent = null;
        target.tvConsigneeName = null;
        target.tvConsigneeMobile = null;
        target.tvConsigneeAddress = null;
        target.llConsigneeEmpty = null;
        target.mCustomSwitch = null;
        target.tvChangeBalance = null;
        target.tvSendTime = null;
        target.tv_create_order_small_change_amount = null;
        target.tv_create_order_order_total_price = null;
        target.etDesc = null;
        target.ivEmpty = null;
    }
}
