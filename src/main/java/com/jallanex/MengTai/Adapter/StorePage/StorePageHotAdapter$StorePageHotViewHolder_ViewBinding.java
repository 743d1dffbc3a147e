/*
 * Fills and clears the hot-list holder's one ImageView field, found by id iv_hot_list_item in the
 * row view; unbind may be called once.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageHotAdapter$StorePageHotViewHolder_ViewBinding implements Unbinder {
    private StorePageHotAdapter.StorePageHotViewHolder target;

    @UiThread
    public StorePageHotAdapter$StorePageHotViewHolder_ViewBinding(StorePageHotAdapter.StorePageHotViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the row layout lacks a view with this id or that view is not an
        // ImageView.
        target.iv_hot_list_item = Utils.findRequiredViewAsType(source, R.id.iv_hot_list_item, "field 'iv_hot_list_item'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePageHotAdapter.StorePageHotViewHolder target = this.target;
        // A null target marks a binding already cleared, so a second unbind throws
        // IllegalStateException.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_hot_list_item = null;
        }
    }
}
