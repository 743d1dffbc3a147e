/*
 * Connects a ShopCarListViewHolder to the views inside its row. The constructor looks up each of
 * the sixteen ids in source and writes the result straight into the holder's fields. unbind later
 * sets the same sixteen fields back to null. The binding keeps the holder in target between the
 * two calls, and that reference lets unbind succeed only once.
 */
package com.jallanex.MengTai.ViewHolder.ShopCarPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopCarListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind and null afterwards, which is how a second
     * unbind is detected.
     */
    private ShopCarListViewHolder target;

    /**
     * Each lookup throws IllegalStateException if the id is absent from source or the view is not
     * of the requested class (a subclass passes the cast), and the quoted field text names the
     * field in that message. Lookups run top to bottom, so if one fails, the fields assigned above
     * it stay set on the holder and those below it are left untouched.
     */
    @UiThread
    public ShopCarListViewHolder_ViewBinding(ShopCarListViewHolder target, View source) {
        this.target = target;

        target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
        target.iv_adapter_list_pic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'iv_adapter_list_pic'", ImageView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.tv_sku_name_value = Utils.findRequiredViewAsType(source, R.id.tv_sku_name_value, "field 'tv_sku_name_value'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
        target.ll_minus_or_add = Utils.findRequiredViewAsType(source,R.id.ll_minus_or_add,"field 'll_minus_or_add'", LinearLayout.class);
        target.iv_goods_delete = Utils.findRequiredViewAsType(source,R.id.iv_goods_delete,"field 'iv_goods_delete'",ImageView.class);
        target.rl_price = Utils.findRequiredViewAsType(source,R.id.rl_price,"field 'rl_price'",RelativeLayout.class);
        target.et_sku_number = Utils.findRequiredViewAsType(source,R.id.et_sku_number,"field 'et_sku_number'",EditText.class);
        target.iv_sku_minus = Utils.findRequiredViewAsType(source, R.id.iv_sku_minus,"field 'iv_sku_minus'",ImageView.class);
        target.iv_sku_plus = Utils.findRequiredViewAsType(source,R.id.iv_sku_plus,"field 'iv_sku_plus'", ImageView.class);
        target.tv_product_prom1_item = Utils.findRequiredViewAsType(source,R.id.tv_product_prom1_item,"field 'tv_product_prom1_item'",TextView.class);
        target.tv_price_shop = Utils.findRequiredViewAsType(source,R.id.tv_price_shop,"field 'tv_price_shop'",TextView.class);
        // This lookup is untyped, so mask only has to exist and its class is not checked.
        target.mask = Utils.findRequiredView(source, R.id.mask_shop_cart, "field 'mask'");
        target.tv_cart_none = Utils.findRequiredViewAsType(source,R.id.tv_cart_none,"field 'tv_cart_none'",TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before this.target is cleared, so its fields can still
        // be reached below.
        ShopCarListViewHolder target = this.target;
        // Example: the first unbind clears everything, and a second call finds target null and
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must cover every field the constructor assigned; a field left out here keeps
        // its view reference after unbinding.
        target.check_box = null;
        target.iv_adapter_list_pic = null;
        target.tv_intro = null;
        target.tv_sku_name_value = null;
        target.tv_price = null;
        target.tv_buy_num = null;
        target.ll_minus_or_add = null;
        target.iv_goods_delete = null;
        target.rl_price = null;
        target.et_sku_number = null;
        target.iv_sku_minus = null;
        target.iv_sku_plus = null;
        target.tv_product_prom1_item = null;
        target.tv_price_shop = null;
        target.mask = null;
        target.tv_cart_none = null;


    }


}
