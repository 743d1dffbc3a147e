/*
 * Connects BackPromotionAdapter.BackPromotionViewHolder to its layout. The constructor finds the
 * discount TextView and ImageView by id in the item view and stores them in the holder's fields,
 * and unbind clears both fields again. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name followed by _ViewBinding.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class BackPromotionAdapter$BackPromotionViewHolder_ViewBinding implements Unbinder {
    private BackPromotionAdapter.BackPromotionViewHolder target;

    @UiThread
    public BackPromotionAdapter$BackPromotionViewHolder_ViewBinding(BackPromotionAdapter.BackPromotionViewHolder target, View source) {
        this.target = target;

        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackPromotionAdapter.BackPromotionViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount = null;
        target.iv_discount = null;
    }
}
