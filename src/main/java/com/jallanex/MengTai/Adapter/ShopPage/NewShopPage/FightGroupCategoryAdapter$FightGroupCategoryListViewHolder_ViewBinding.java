/*
 * Wires the title, icon and container views of one category tile in FightGroupCategoryAdapter. The
 * constructor finds each in the inflated tile by id and stores it in the holder field, while
 * unbind clears the three fields and the target.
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

public class FightGroupCategoryAdapter$FightGroupCategoryListViewHolder_ViewBinding implements Unbinder {
    private FightGroupCategoryAdapter.FightGroupCategoryListViewHolder target;

    @UiThread
    public FightGroupCategoryAdapter$FightGroupCategoryListViewHolder_ViewBinding(FightGroupCategoryAdapter.FightGroupCategoryListViewHolder target, View source) {
        this.target = target;

        // These ids come from item_store_page_nav_list, the layout the adapter inflates; a missing
        // id or wrong view type makes the lookup throw.
        target.tv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.tv_nav_list_item, "field 'tv_nav_list_item'", TextView.class);
        target.iv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.iv_nav_list_item, "field 'iv_nav_list_item'", ImageView.class);
        target.ll_nav_list_item = Utils.findRequiredViewAsType(source, R.id.ll_nav_list_item, "field 'll_nav_list_item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FightGroupCategoryAdapter.FightGroupCategoryListViewHolder target = this.target;
        // A repeated unbind throws since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_nav_list_item = null;
        target.iv_nav_list_item = null;
        target.ll_nav_list_item = null;
    }
}
