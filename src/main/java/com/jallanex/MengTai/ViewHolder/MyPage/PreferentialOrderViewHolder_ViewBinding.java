/*
 * Connects the four fields of a PreferentialOrderViewHolder to views in its item layout, and later
 * disconnects them. Each lookup uses the field's resource id and expected type: ImageView for the
 * cover and TextView for the three texts. If the layout lacks a view, the lookup throws an
 * exception naming the field. unbind forgets the holder, then nulls all four fields, including any
 * view a setter put there.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PreferentialOrderViewHolder_ViewBinding implements Unbinder {
    private PreferentialOrderViewHolder target;

    @UiThread
    public PreferentialOrderViewHolder_ViewBinding(PreferentialOrderViewHolder target, View source) {
        this.target = target;

        target.ivItemOrderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_order_avatar, "field 'ivItemOrderAvatar'", ImageView.class);
        target.tvItemOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_order_title, "field 'tvItemOrderTitle'", TextView.class);
        target.tvItemOrderCustomPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_custom_price, "field 'tvItemOrderCustomPrice'", TextView.class);
        target.tvItemOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_order_pay_price, "field 'tvItemOrderPayPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferentialOrderViewHolder target = this.target;
        // target is null only after an earlier unbind, so a repeated call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemOrderAvatar = null;
        target.tvItemOrderTitle = null;
        target.tvItemOrderCustomPrice = null;
        target.tvItemOrderPayPrice = null;
    }
}
