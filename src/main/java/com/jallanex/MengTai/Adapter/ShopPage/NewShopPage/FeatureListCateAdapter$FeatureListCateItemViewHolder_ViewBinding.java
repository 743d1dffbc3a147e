/*
 * Wires the three views of one navigation tile holder in FeatureListCateAdapter. The constructor
 * finds each view in the inflated tile by id and stores it in the holder's field, and unbind sets
 * those fields back to null. Unbind drops its target first, so it can succeed only once per
 * binding.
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

public class FeatureListCateAdapter$FeatureListCateItemViewHolder_ViewBinding implements Unbinder {
    private FeatureListCateAdapter.FeatureListCateItemViewHolder target;

    @UiThread
    public FeatureListCateAdapter$FeatureListCateItemViewHolder_ViewBinding(FeatureListCateAdapter.FeatureListCateItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // a TextView, so the tile layout must define all three ids with these widget types.
        target.tv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.tv_nav_list_item, "field 'tv_nav_list_item'", TextView.class);
        target.iv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.iv_nav_list_item, "field 'iv_nav_list_item'", ImageView.class);
        target.ll_nav_list_item = Utils.findRequiredViewAsType(source, R.id.ll_nav_list_item, "field 'll_nav_list_item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeatureListCateAdapter.FeatureListCateItemViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_nav_list_item = null;
        target.iv_nav_list_item = null;
        target.ll_nav_list_item = null;
    }
}
