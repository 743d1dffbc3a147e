/*
 * Connects PreferentialDiscountListAdapter.PreferentialDiscountViewHolder to its layout. The
 * constructor finds the single TextView by id and stores it in the holder's field, and unbind
 * clears that field. The holder's ButterKnife.bind call finds this class by the holder's class
 * name followed by _ViewBinding.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class PreferentialDiscountListAdapter$PreferentialDiscountViewHolder_ViewBinding implements Unbinder {
    private PreferentialDiscountListAdapter.PreferentialDiscountViewHolder target;

    @UiThread
    public PreferentialDiscountListAdapter$PreferentialDiscountViewHolder_ViewBinding(PreferentialDiscountListAdapter.PreferentialDiscountViewHolder target, View source) {
        this.target = target;

        target.tv_discount_item = Utils.findRequiredViewAsType(source, R.id.tv_discount_item, "field 'tv_discount_item'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferentialDiscountListAdapter.PreferentialDiscountViewHolder target = this.target;
        // After the first unbind the target is null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_item = null;
    }
}
