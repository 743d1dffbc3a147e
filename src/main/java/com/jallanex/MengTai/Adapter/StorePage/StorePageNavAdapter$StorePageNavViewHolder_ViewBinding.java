/*
 * Wires the navigation holder's TextView, ImageView and LinearLayout to their ids in the row view,
 * and nulls all three on unbind. The target reference doubles as the bound or cleared flag, so
 * unbind may run only once.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class StorePageNavAdapter$StorePageNavViewHolder_ViewBinding implements Unbinder {
    private StorePageNavAdapter.StorePageNavViewHolder target;

    @UiThread
    public StorePageNavAdapter$StorePageNavViewHolder_ViewBinding(StorePageNavAdapter.StorePageNavViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the row layout or holds another view type,
        // so the layout must provide all three ids.
        target.tv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.tv_nav_list_item, "field 'tv_nav_list_item'", TextView.class);
        target.iv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.iv_nav_list_item, "field 'iv_nav_list_item'", ImageView.class);
        target.ll_nav_list_item = Utils.findRequiredViewAsType(source, R.id.ll_nav_list_item, "field 'll_nav_list_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePageNavAdapter.StorePageNavViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any repeat call hits the throw above.
            this.target = null;
            target.tv_nav_list_item = null;
            target.iv_nav_list_item = null;
            target.ll_nav_list_item = null;
        }
    }
}
