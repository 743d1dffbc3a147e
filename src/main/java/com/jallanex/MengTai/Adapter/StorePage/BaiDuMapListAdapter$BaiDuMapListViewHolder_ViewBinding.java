/*
 * Connects BaiDuMapListAdapter.BaiDuMapListViewHolder to its layout. The constructor finds the
 * address and district TextViews by id and stores them in the holder's fields, and unbind sets
 * both fields back to null. The holder's ButterKnife.bind call finds this class by the holder's
 * class name followed by _ViewBinding.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class BaiDuMapListAdapter$BaiDuMapListViewHolder_ViewBinding implements Unbinder {
    private BaiDuMapListAdapter.BaiDuMapListViewHolder target;

    @UiThread
    public BaiDuMapListAdapter$BaiDuMapListViewHolder_ViewBinding(BaiDuMapListAdapter.BaiDuMapListViewHolder target, View source) {
        this.target = target;

        target.tv_map_address = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'tv_map_address'", TextView.class);
        target.tv_map_address_district = Utils.findRequiredViewAsType(source, R.id.tv_map_address_district, "field 'tv_map_address_district'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiDuMapListAdapter.BaiDuMapListViewHolder target = this.target;
        // Calling unbind a second time throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_map_address = null;
        target.tv_map_address_district = null;
    }
}
