/*
 * Binds and releases the three views of a ShopPageCategoryAdapter navigation row: its label, its
 * clickable container and its icon. The constructor looks up each view by id in the row view.
 * unbind clears all three fields, so the holder keeps no view references.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fulijingpin.xxxx.R;

public class ShopPageCategoryAdapter$ShopPageNavViewHolder_ViewBinding implements Unbinder {
    private ShopPageCategoryAdapter.ShopPageNavViewHolder target;

    @UiThread
    public ShopPageCategoryAdapter$ShopPageNavViewHolder_ViewBinding(ShopPageCategoryAdapter.ShopPageNavViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming its field, if the id is absent or the view is of another
        // class; the first failure stops the remaining lookups.
        target.tv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.tv_nav_list_item, "field 'tv_nav_list_item'", TextView.class);
        target.ll_nav_list_item = Utils.findRequiredViewAsType(source, R.id.ll_nav_list_item, "field 'll_nav_list_item'", LinearLayout.class);
        target.iv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.iv_nav_list_item, "field 'iv_nav_list_item'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopPageCategoryAdapter.ShopPageNavViewHolder target = this.target;
        // Guards against a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_nav_list_item = null;
        target.ll_nav_list_item = null;
        target.iv_nav_list_item = null;
    }
}
