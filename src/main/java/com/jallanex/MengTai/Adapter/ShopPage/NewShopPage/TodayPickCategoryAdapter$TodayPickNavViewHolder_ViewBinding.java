/*
 * Binds and releases the label, icon and clickable container of a TodayPickCategoryAdapter grid
 * cell. The constructor sets the three fields from the cell view by id. unbind resets them to
 * null, so the holder stops referencing the views.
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

public class TodayPickCategoryAdapter$TodayPickNavViewHolder_ViewBinding implements Unbinder {
    private TodayPickCategoryAdapter.TodayPickNavViewHolder target;

    @UiThread
    public TodayPickCategoryAdapter$TodayPickNavViewHolder_ViewBinding(TodayPickCategoryAdapter.TodayPickNavViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, and each throws, naming its field, on a missing id or a view
        // of the wrong class.
        target.tv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.tv_nav_list_item, "field 'tv_nav_list_item'", TextView.class);
        target.iv_nav_list_item = Utils.findRequiredViewAsType(source, R.id.iv_nav_list_item, "field 'iv_nav_list_item'", ImageView.class);
        target.ll_nav_list_item = Utils.findRequiredViewAsType(source, R.id.ll_nav_list_item, "field 'll_nav_list_item'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TodayPickCategoryAdapter.TodayPickNavViewHolder target = this.target;
        // Throws if unbind runs again on this instance after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_nav_list_item = null;
        target.iv_nav_list_item = null;
        target.ll_nav_list_item = null;
    }
}
