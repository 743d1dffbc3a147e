/*
 * Assigns the five views of a ShopProductViewHolder from the row view, checking each against its
 * class, and nulls them all in unbind; target holds the holder only until the first unbind.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopProductViewHolder_ViewBinding implements Unbinder {


    private ShopProductViewHolder target;

    @UiThread
    public ShopProductViewHolder_ViewBinding(ShopProductViewHolder target, View source) {
        this.target = target;

        // Each call throws IllegalStateException naming the quoted field if its id is missing from
        // source or its view has another class.
        target.iv_product_image = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'iv_product_image'", ImageView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_desc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tv_product_desc'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'",TextView.class);
        target.rl_product_price = Utils.findRequiredViewAsType(source, R.id.rl_product_price, "field 'rl_product_price'",RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the holder into a local first lets this.target be cleared before the fields, so a
        // second unbind fails on the null check.
        ShopProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_product_image = null;
        target.tv_product_name = null;
        target.tv_product_desc = null;
        target.tv_product_price = null;
        target.rl_product_price = null;

    }
}
